package unnamed;

/** The node type that BodyProvider refines. */
public interface ProviderNode {
}
