package unnamed;

/**
 * The player screen's composition local (read by its tap handler, TaggedContinuation 17): the view
 * model, which a Zap page (ZapMenuContent) provides to its controls; none by default.
 */
public final class PlayerLocals {
    public static final CompositionLocalKey current = new CompositionLocalKey(() -> null);

    private PlayerLocals() {
    }
}
