package unnamed;

/**
 * Stands in for Jetpack Compose animation-core's AnimationVector: an animated value as a vector of
 * floats. The callers here only pass one on, so it holds the components and nothing more.
 */
public class Moment {
    public final float[] values;

    public Moment(float... values) {
        this.values = values;
    }
}
