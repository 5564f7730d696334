package unnamed;

/**
 * Holds a style, a size and an index, all final.
 */
public final class Placement {

	public final CodecRenderer style;
	public final Codec size;
	public final int index;

	public Placement(CodecRenderer style, Codec size, int index, long extra) {
		this.style = style;
		this.size = size;
		this.index = index;
	}


}
