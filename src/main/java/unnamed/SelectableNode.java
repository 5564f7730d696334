/*
 * Clickable node that passes all construction to ClickableNodeBase and adds a selected flag to the
 * semantics it reports.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectableNode extends ClickableNodeBase {
	public boolean selected;

	@Override
	public final void applyAdditionalSemantics(SemanticsReceiver receiver) {

		// Publishes the current value of selected each time semantics are applied.
		Semantics.setSelected(receiver, selected);
	}

	public SelectableNode(InteractionSource interactionSource, IndicationFactory indicationNodeFactory, boolean useLocalIndication, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick) {
		super(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick);
	}
}
