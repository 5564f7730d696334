package unnamed;

import java.util.Arrays;

/** Stands in for Jetpack Compose runtime's MutableVector, of Modifier.Nodes: an array list. */
public final class NodeVector {
    FormatBase[] content;
    int size;

    /** Empty, with room for content.length nodes. */
    public NodeVector(FormatBase[] content) {
        this.content = content;
    }

    public boolean add(FormatBase node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(1, size * 2));
        }
        content[size++] = node;
        return true;
    }

    /** Removes and returns the last node. */
    FormatBase removeLast() {
        FormatBase last = content[--size];
        content[size] = null;
        return last;
    }
}
