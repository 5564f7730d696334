package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/** Kind 7: SearchableCatalog's (entry, score) pairs by score, best first; equal scores keep their order. */
public final class StaticComparator implements Comparator<Object> {
    public final int kind;

    public StaticComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((Number) ((Pair) a).getSecond()).intValue(),
                ((Number) ((Pair) b).getSecond()).intValue());
    }
}
