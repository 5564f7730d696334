/*
 * Float rectangle whose edges are changed in place by intersect and offset. The type byte, 0 from
 * the no-argument constructor and 1 from the others, only picks the toString format.
 */
package unnamed;

public final class MutableRect {
	public final byte type;
	public float left;
	public float top;
	public float right;
	public float bottom;

	public float getCenterX() {
		return (this.left + this.right) / 2;
	}

	public float getCenterY() {
		return (this.top + this.bottom) / 2;
	}

	public boolean isEmpty() {
		return (this.left >= this.right | this.top >= this.bottom);
	}

	/**
	 * Keeps only the overlap: (0,0,10,10) intersected with (5,5,20,20) becomes (5,5,10,10);
	 * disjoint input leaves left above right or top above bottom, which isEmpty reports.
	 */
	public void intersect(float left, float top, float right, float bottom) {
		this.left = Math.max(left, this.left);
		this.top = Math.max(top, this.top);
		this.right = Math.min(right, this.right);
		this.bottom = Math.min(bottom, this.bottom);
	}

	/**
	 * The long packs the x offset's float bits in its high 32 bits and the y offset's in the low
	 * 32; each is restored with Float.intBitsToFloat and added to both matching edges.
	 */
	public void offset(long offset) {
		float offsetX = Float.intBitsToFloat((int) (offset >> 32));
		float offsetY = Float.intBitsToFloat((int) (offset & -1));
		this.left += offsetX;
		this.top += offsetY;
		this.right += offsetX;
		this.bottom += offsetY;
	}

	@Override
	public final String toString() {
		switch (type) {
			case 0: {
				String leftStr = FloatFormat.format(left);
				String topStr = FloatFormat.format(top);
				String rightStr = FloatFormat.format(right);
				String bottomStr = FloatFormat.format(bottom);
				return new StringBuilder().append("MutableRect(").append(leftStr).append(", ").append(topStr)
						.append(", ").append(rightStr).append(", ")
						.append(bottomStr).append(")").toString();
			}
			default:
				return "[" + left + " " + top + " " + right + " " + bottom + "]";
		}
	}

	public MutableRect(MutableRect other) {
		this.type = (byte) 1;
		this.left = other.left;
		this.top = other.top;
		this.right = other.right;
		this.bottom = other.bottom;
	}

	public MutableRect(float left, float top, float right, float bottom) {
		this.type = (byte) 1;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public MutableRect() {
		this.type = (byte) 0;
		this.left = 0.0F;
		this.top = 0.0F;
		this.right = 0.0F;
		this.bottom = 0.0F;
	}
}
