/*
 * Immutable KeyedItem pairing an arbitrary key with a ValueHolder.
 */
package unnamed;

public final class KeyedValue implements KeyedItem {
	public final Object key;
	public final ValueHolder value;

	public KeyedValue(Object key, ValueHolder value) {

		this.key = key;
		this.value = value;
	}
}
