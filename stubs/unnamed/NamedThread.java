package unnamed;

/**
 * Stands in for androidx.core's RequestExecutor.DefaultThreadFactory.ProcessPriorityThread
 * (package-private in androidx.core.provider): a thread with the factory's name.
 */
public class NamedThread extends Thread {
    public NamedThread(Runnable target, String name) {
        super(target, name);
    }
}
