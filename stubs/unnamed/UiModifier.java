package unnamed;

import java.util.List;

/** Stands in for Jetpack Compose's Modifier: an ordered chain of elements. */
public interface UiModifier {
    default UiModifier then(UiModifier other) {
        return other == BaseModifier.EMPTY ? this : new CombinedModifier(this, other);
    }
}

/** Two chains joined, outer first. */
final class CombinedModifier implements UiModifier {
    private final UiModifier outer;
    private final UiModifier inner;

    CombinedModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** The elements of a chain, in order. */
    static void elements(UiModifier modifier, List<UiModifier> out) {
        if (modifier instanceof CombinedModifier) {
            elements(((CombinedModifier) modifier).outer, out);
            elements(((CombinedModifier) modifier).inner, out);
        } else if (modifier != null && modifier != BaseModifier.EMPTY) {
            out.add(modifier);
        }
    }
}

/** A modifier element that records something on the node it is set on: a handler or semantics. */
interface NodeRecorder extends UiModifier {
    void record(UiNode node);
}

/** A modifier element this stand-in only carries (size, padding, colour, shape ...): it draws nothing. */
final class LayoutElement implements UiModifier {
    final String name;
    final Object[] values;

    LayoutElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    static UiModifier append(UiModifier modifier, String name, Object... values) {
        return modifier.then(new LayoutElement(name, values));
    }
}
