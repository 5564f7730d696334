package unnamed;

/**
 * Holds a style, a size and an index, all final.
 */
public final class Placement {

	public final Style style;
	public final Size size;
	public final int index;

	public Placement(Style style, Size size, int index, long extra) {
		this.style = style;
		this.size = size;
		this.index = index;
	}


}
