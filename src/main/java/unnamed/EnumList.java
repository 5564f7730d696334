/*
 * Read-only list over an array of enum constants, with constant-time lookups by ordinal.
 */
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;
import java.io.Serializable;
import java.util.RandomAccess;
import kotlin.collections.ArraysKt;

public final class EnumList extends AbstractList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] values;

    public EnumList(Enum[] values) {
        super();
        this.values = values;
    }

    @Override
    public final int getSize() {
        return values.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum))
            return false;

        // Looks up the slot at the element's ordinal and compares by identity, so a constant of
        // another enum with an in-range ordinal is not found. getOrNull yields null for ordinals
        // past the end.
        return ArraysKt.getOrNull(values, ((Enum) element).ordinal()) == element;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumValues = this.values;
        int length = enumValues.length;

        if (index >= 0 && index < length) {
            return enumValues[index];
        }

        // Out-of-range indexes throw IndexOutOfBoundsException.
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum))
            return -1;

        int ordinal = ((Enum) element).ordinal();
        return ArraysKt.getOrNull(values, ordinal) == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum))
            return -1;

        int ordinal = ((Enum) element).ordinal();
        // Gives the same answer as indexOf, since a match can only be at the element's own
        // ordinal.
        return ArraysKt.getOrNull(values, ordinal) == element ? ordinal : -1;
    }
}
