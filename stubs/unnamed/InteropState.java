package unnamed;

/**
 * Stands in for the state of Jetpack Compose UI's PointerInteropFilter (SwitchFunction kind 28): whether the gesture goes to the view.
 */
public final class InteropState {
    public DispatchState dispatchState = DispatchState.Unknown;
}
