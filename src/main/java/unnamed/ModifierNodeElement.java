package unnamed;

import kotlin.jvm.functions.Function1;

final class ModifierNodeElement extends StateFactory {


    public ModifierNodeElement(Function1 transform) {
        this.transform = transform;
    }

    public final Function1 transform;

    @Override
    public final FormatBase create() {
        TransformNode node = new TransformNode();
        node.block = transform;
        // create and update must set the same packed value so a reused node matches a newly
        // created one.
        node.packedValue = -9223372034707292160L;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierNodeElement)) {
            return false;
        }
        Function1 other = ((ModifierNodeElement) obj).transform;
        // Equality is by reference to transform; equal elements therefore share one instance, so
        // hashCode agrees.
        return this.transform == other;
    }

    @Override
    public final int hashCode() {
        return this.transform.hashCode();
    }

    @Override
    public final void update(FormatBase modifierNode) {
        TransformNode node = (TransformNode) modifierNode;
        node.block = transform;
        node.packedValue = -9223372034707292160L;
    }
}
