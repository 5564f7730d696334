package unnamed;

/**
 * Stands in for the DisposableEffectResults of SwitchFunction kinds 5, 14 and 17 (kind 0, 1, 2): dispose undoes the effect. Kind 0 takes the handle off the tracker, or the scheduler's GuardedTasks for it; kind 1 hides the controller again; kind 2 (a value sent to a channel) has nothing to undo.
 */
public final class Cancellation implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public Cancellation(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0: {
                Subscriber subscriber = (Subscriber) first;
                Attachment attachment = (Attachment) second;
                if (subscriber.tracker != null) {
                    subscriber.tracker.handles.remove(attachment.handle);
                } else {
                    attachment.scheduler.tasks.removeIf(task -> task instanceof GuardedTask && ((GuardedTask) task).config.target == attachment.handle);
                }
                return;
            }
            case 1:
                ((ShowController) first).visible.setValue(Boolean.FALSE);
                return;
            default:
                return;
        }
    }
}
