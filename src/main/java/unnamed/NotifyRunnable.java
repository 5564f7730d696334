/*
 * Defers a notification: run passes the stored kind and payload to dispatch on the owner's target,
 * which is read and cast to Notifier only at run time.
 */
package unnamed;

public final class NotifyRunnable implements Runnable {
    public final DispatchHolder owner;
    public final byte kind;
    public final Object payload;

    public NotifyRunnable(DispatchHolder owner, int kind, Object payload) {
        this.owner = owner;
        // kind is narrowed to a byte, so values outside -128..127 wrap.
        this.kind = (byte) kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((Notifier) this.owner.target).dispatch(this.kind, this.payload);
    }
}
