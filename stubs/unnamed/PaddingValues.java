package unnamed;

/** Stands in for Jetpack Compose's PaddingValues (a lazy list's content padding). */
public final class PaddingValues {
    final float start;
    final float top;
    final float end;
    final float bottom;

    PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
