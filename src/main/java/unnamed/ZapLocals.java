package unnamed;

/** The app's composition locals. */
public final class ZapLocals {
    /** The listener messages go to; the root content (ItemLambda) provides it. */
    public static final CompositionLocalKey LOCAL_SHARE_LISTENER = new CompositionLocalKey(() -> {
        throw new IllegalStateException("No ShareListener provided");
    });

    private ZapLocals() {
    }
}
