package unnamed;

/** Stands in for Jetpack Compose's EnterTransition: carried to AnimatedVisibility, nothing animates. */
public final class EnterTransition {
    final TransitionData data;

    public EnterTransition(TransitionData data) {
        this.data = data;
    }

    public EnterTransition plus(EnterTransition other) {
        return new EnterTransition(data.plus(other.data));
    }
}
