/*
 * Final subclass that adds nothing; creating one can throw NoSuchMethodException from the
 * ReflectiveBase constructor.
 */
package unnamed;

public final class ReflectiveFactory extends ReflectiveBase {
    public ReflectiveFactory(Class klass) throws NoSuchMethodException {
        super(klass);
    }
}
