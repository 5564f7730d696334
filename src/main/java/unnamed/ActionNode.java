/*
 * On attach and whenever semantics are applied, passes itself, the default observer key and a
 * fresh StaticLambda to Echo.callback.
 */
package unnamed;

public final class ActionNode extends FormatBase implements SemanticsModifier {
	public StaticLambda callback;

	@Override
	public final void onAttach() {
		Echo.callback(this, ObserverKeys.DEFAULT_KEY, new StaticLambda((byte) 14));
	}

	@Override
	public final void applySemantics(SemanticsReceiver receiver) {
		Echo.callback(this, ObserverKeys.DEFAULT_KEY, new StaticLambda((byte) 13));
	}
}
