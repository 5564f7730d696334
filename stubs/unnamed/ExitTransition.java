package unnamed;

/** Stands in for Jetpack Compose's ExitTransition: carried to AnimatedVisibility, nothing animates. */
public final class ExitTransition {
    final TransitionData data;

    public ExitTransition(TransitionData data) {
        this.data = data;
    }

    public ExitTransition plus(ExitTransition other) {
        return new ExitTransition(data.plus(other.data));
    }
}
