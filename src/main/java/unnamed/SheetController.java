package unnamed;

/**
 * ChatRoute's message holder (the ShareListener the route provides): the short message the screen
 * shows now, if any. SheetSyncEffect puts the view model's messages here and takes each away after
 * a while; a failed share puts its message here too.
 */
public final class SheetController implements ShareListener {
    /** The message shown, or null. */
    public final MutableValueState message = States.mutableStateOf(null);

    @Override
    public void showMessage(String text) {
        message.setValue(text);
    }

    /** Takes the message away, unless another one has replaced it. */
    public void dismiss(String text) {
        if (text.equals(message.getValue())) {
            message.setValue(null);
        }
    }
}
