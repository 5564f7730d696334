package unnamed;

/** Receives a notification of a kind with its payload (NotifyRunnable). */
public interface Notifier {
    void dispatch(int kind, Object payload);
}
