/*
 * Creates two CompositionLocalKey constants once at class load, each from its own SpecLambda
 * factory.
 */
package unnamed;

public abstract class SharedSpecs {

	public static final CompositionLocalKey fastSpec;

	public static final CompositionLocalKey slowSpec;

	static {
		SpecLambda fastFactory = new SpecLambda((byte) 5);
		fastSpec = new CompositionLocalKey(fastFactory);
		SpecLambda slowFactory = new SpecLambda((byte) 6);
		slowSpec = new CompositionLocalKey(slowFactory);
	}
}
