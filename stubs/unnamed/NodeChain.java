package unnamed;

/**
 * Stands in for Jetpack Compose UI's NodeChain: a layout node's modifier nodes, from head (outer)
 * to tail (inner). The tail is the chain's own end node, which implements no kind; the stand-in
 * builds no modifier nodes, so the head is the tail.
 */
public final class NodeChain {
    final FormatBase tail = new FormatBase() {
    };
    FormatBase head = tail;

    public FormatBase getHead() {
        return head;
    }

    public FormatBase getTail() {
        return tail;
    }
}
