package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Stands in for the TreeSet inside Jetpack Compose UI's DepthSortedSet: layout nodes by depth. */
public final class SortedNodeSet extends TreeSet<TreeNode> {
    public SortedNodeSet(Comparator<? super TreeNode> comparator) {
        super(comparator);
    }
}
