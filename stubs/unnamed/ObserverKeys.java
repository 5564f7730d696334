package unnamed;

/** The key a node's read observation is registered under (the stand-in has one). */
public final class ObserverKeys {
    public static final Object DEFAULT_KEY = new Object();

    private ObserverKeys() {
    }
}
