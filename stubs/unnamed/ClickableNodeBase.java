package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Jetpack Compose foundation's ClickableNode (AbstractClickableNode): a clickable
 * Modifier.Node. Its semantics give the node its role and, while enabled, its click action (what
 * the stand-in's tap runs); a subclass adds its own in applyAdditionalSemantics. The stand-in shows
 * no indication and tracks no interactions.
 */
public abstract class ClickableNodeBase extends FormatBase implements SemanticsModifier {
    public InteractionSource interactionSource;
    public IndicationFactory indicationNodeFactory;
    public boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public SemanticRole role;
    public Function0<?> onClick;

    protected ClickableNodeBase(InteractionSource interactionSource, IndicationFactory indicationNodeFactory,
            boolean useLocalIndication, boolean enabled, String onClickLabel, SemanticRole role, Function0<?> onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        if (role != null) {
            receiver.node.role = role;
        }
        if (enabled) {
            receiver.node.onClick = onClick;
        }
        applyAdditionalSemantics(receiver);
    }

    public void applyAdditionalSemantics(SemanticsReceiver receiver) {
    }
}
