package unnamed;

/**
 * Stands in for the text selection state that SwitchFunction kind 10 reads: whether the start and the end handle are shown.
 */
public final class SelectionHandles {
    public final MutableValueState showStart = States.mutableStateOf(Boolean.FALSE);
    public final MutableValueState showEnd = States.mutableStateOf(Boolean.FALSE);
}
