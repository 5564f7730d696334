package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose UI's CacheDrawScope: the size of the area (packed floats) and onDrawBehind (draw), which keeps the block to draw behind the content and returns the draw result (this scope here).
 */
public final class DrawResult {
    public static final class Area {
        private final long packed;

        public Area(long packed) {
            this.packed = packed;
        }

        public long packed() {
            return packed;
        }
    }

    public final Area size;
    public Function1 drawBehind;

    public DrawResult(long size) {
        this.size = new Area(size);
    }

    public Object draw(Function1 block) {
        this.drawBehind = block;
        return this;
    }
}
