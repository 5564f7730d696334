package unnamed;

/**
 * Stands in for the Kotlin stdlib's element index check (AbstractList.checkElementIndex): it throws
 * IndexOutOfBoundsException with the message the caller built.
 */
public final class IndexErrors {
    private IndexErrors() {
    }

    public static void report(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
