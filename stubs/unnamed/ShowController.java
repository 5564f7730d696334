package unnamed;

/**
 * Stands in for the unidentified controller SwitchFunction kind 14 shows through: its dispatcher and whether it is visible.
 */
public final class ShowController {
    public final Dispatcher dispatcher;
    public final MutableValueState visible = States.mutableStateOf(Boolean.FALSE);

    public ShowController(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
