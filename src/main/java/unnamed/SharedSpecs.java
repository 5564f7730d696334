package unnamed;

/**
 * Both holders are created once, when the class is initialised, and shared by all users.
 */
public abstract class SharedSpecs {

	public static final SpecHolder fastSpec;

	public static final SpecHolder slowSpec;

	static {
		SpecLambda fastFactory = new SpecLambda((byte) 5);
		fastSpec = new SpecHolder(fastFactory);
		SpecLambda slowFactory = new SpecLambda((byte) 6);
		slowSpec = new SpecHolder(slowFactory);
	}
}
