package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the placement step of a Jetpack Compose foundation lazy layout's measure result (SwitchFunction kind 26): runs each captured placement block with the placement scope.
 */
public final class Drawer {
    public final ArrayList ops;
    public final byte kind;

    public Drawer(ArrayList ops, byte kind) {
        this.ops = ops;
        this.kind = kind;
    }

    public void draw(PlacementScope scope) {
        for (Object op : ops) {
            ((Function1) op).invoke(scope);
        }
    }
}
