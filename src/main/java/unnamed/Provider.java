/*
 * Single-method source that returns a ProvidedInstance from provide.
 */
package unnamed;

public interface Provider {
	public ProvidedInstance provide();

}
