package unnamed;

/** Stands in for Jetpack Compose's LazyItemScope, the receiver of a lazy item's content. */
public final class ItemScope {
    static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }
}
