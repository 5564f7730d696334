package unnamed;

/** Stands in for Jetpack Compose UI's PointerInteropFilter.DispatchToViewState. */
public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
