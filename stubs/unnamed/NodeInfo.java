package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Stands in for AndroidX core's AccessibilityNodeInfoCompat under the name ComposeDelegate gives it. */
public final class NodeInfo extends AccessibilityNodeInfoCompat {
    public NodeInfo(AccessibilityNodeInfo info) {
        super(info);
    }
}
