package unnamed;

import java.util.Map;

public abstract class DefaultHolder {
    /**
     * DEFAULT_STYLE is created once, when this class initializes.
     */
    public static final SpringSpecValue DEFAULT_STYLE;

    static {
        // Reading the field initializes StyleRegistry first.
        Map map = StyleRegistry.REGISTRY;
        DEFAULT_STYLE = StyleFactory.create(1, new ColorValue(4294967297L));
    }
}
