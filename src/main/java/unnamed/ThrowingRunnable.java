package unnamed;

/**
 * Like Runnable, except run() may throw the checked exception ti.
 */
public interface ThrowingRunnable {

    void run() throws Exception;
}
