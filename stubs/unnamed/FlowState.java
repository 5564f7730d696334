package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Jetpack Compose's EnterExitTransitionModifierNode: the node FlowStateFactory
 * creates and updates, holding the element's values. The stand-in attaches no node, so nothing
 * reads them here.
 */
public final class FlowState extends FormatBase {
    public StateKey key;
    public Boundary first;
    public Boundary second;
    public Boundary third;
    public ConfigValue config;
    public OptionsValue options;
    public Mode mode;
    public Function0 scope;
    public ExtraInfo extra;

    public FlowState(StateKey key, Boundary first, Boundary second, Boundary third, ConfigValue config, OptionsValue options, Mode mode,
            Function0 scope, ExtraInfo extra) {
        this.key = key;
        this.first = first;
        this.second = second;
        this.third = third;
        this.config = config;
        this.options = options;
        this.mode = mode;
        this.scope = scope;
        this.extra = extra;
    }
}
