/*
 * DEFAULT_STYLE is one shared spring spec, built once in the static initializer after
 * VisibilityThresholds has been loaded.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultHolder {
    public static final SpringSpecValue DEFAULT_STYLE;

    static {
        // Reading the field initializes VisibilityThresholds first.
        Map map = VisibilityThresholds.REGISTRY;
        DEFAULT_STYLE = AnimationSpecs.spring(1, new IntSize(4294967297L));
    }
}
