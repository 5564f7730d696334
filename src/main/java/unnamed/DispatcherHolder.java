package unnamed;

/**
 * defaultDispatcher is fixed once, when this class initializes.
 */
public abstract class DispatcherHolder {
    public static final UiDispatcher defaultDispatcher;

    static {
        // Reading the field initializes DispatcherSource first.
        DispatcherKey background = DispatcherSource.background;
        defaultDispatcher = MainDispatchers.dispatcher;
    }
}
