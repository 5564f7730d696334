package unnamed;

/**
 * Like Runnable, except run() may throw a checked exception.
 */
public interface ThrowingRunnable {

    void run() throws Exception;
}
