package unnamed;

/** A boolean the app's gesture latch (AnimationStep mode 2) keeps between events: true once latched. */
public final class Flag {
    public boolean value;
}
