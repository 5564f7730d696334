/*
 * Singleton StateFactory whose create builds Format(0, null, 15) and whose update changes nothing;
 * equality is identity, with a fixed hash code.
 */
package unnamed;

public final class NullFormat extends StateFactory {
	public static final NullFormat INSTANCE = new NullFormat();

	@Override
	public final int hashCode() {
		return 1739042953;
	}

	@Override
	public final boolean equals(Object other) {
		return other == this;
	}

	@Override
	public final void update(FormatBase format) {
		// nothing to update; only the node type is checked
		Format node = (Format) format;
	}

	@Override
	public final FormatBase create() {
		return new Format(0, null, 15);
	}
}
