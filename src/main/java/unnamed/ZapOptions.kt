package unnamed

/**
 * How the Zap pager lays out (ZapCounterKt): fullscreen (landscape, the system bars hidden, the
 * page filled by the controls), whether the fullscreen buttons sit high above the bottom edge (20
 * instead of 10), and the space kept below the inline page.
 */
data class ZapOptions(
    @JvmField val fullscreen: Boolean,
    @JvmField val largeBottomInset: Boolean,
    @JvmField val bottomInset: Float,
)
