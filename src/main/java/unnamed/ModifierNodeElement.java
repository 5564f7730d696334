/*
 * Element that builds and refreshes an OnSizeChangedNode carrying the onSizeChanged callback.
 * create and update write the same two fields, so a reused node is left in the same state as a new
 * one. Two elements are equal only when they hold the same callback instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ModifierNodeElement extends StateFactory {


    public ModifierNodeElement(Function1 onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    public final Function1 onSizeChanged;

    @Override
    public final FormatBase create() {
        OnSizeChangedNode node = new OnSizeChangedNode();
        node.block = onSizeChanged;
        // update writes the same constant, so created and updated nodes start from one packed
        // value.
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
        Function1 other = ((ModifierNodeElement) obj).onSizeChanged;
        // Equality is by reference to onSizeChanged; equal elements therefore share one instance, so
        // hashCode agrees.
        return this.onSizeChanged == other;
    }

    @Override
    public final int hashCode() {
        // Uses the callback's own hash, which matches the reference equality in equals.
        return this.onSizeChanged.hashCode();
    }

    @Override
    public final void update(FormatBase modifierNode) {
        OnSizeChangedNode node = (OnSizeChangedNode) modifierNode;
        node.block = onSizeChanged;
        node.packedValue = -9223372034707292160L;
    }
}
