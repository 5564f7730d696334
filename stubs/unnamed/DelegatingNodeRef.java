package unnamed;

/**
 * Stands in for Jetpack Compose UI's DelegatingNode: a Modifier.Node that hands parts of its work
 * to delegate nodes, the first of which is delegate (the rest follow through child).
 */
public abstract class DelegatingNodeRef extends FormatBase {
    FormatBase delegate;

    public final FormatBase getDelegate() {
        return delegate;
    }
}
