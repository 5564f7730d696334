package unnamed;

/**
 * Drawing surface whose save and restore calls are expected to bracket transforms and clips.
 */
public interface Canvas {
	/**
	 * Uses the rectangle's four edges and always passes clip op 1.
	 */
	static void clipToRect(Canvas canvas, BoxRect rect) {
		canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
	}

	void drawText(Path2 path, Paint2 paint);

	void translate(float dx, float dy);

	void rotate(float degrees);

	void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint2 paint);

	void drawColor(float alpha, long blendMode, Paint2 paint);

	void drawRect(float left, float top, float right, float bottom, Paint2 paint);

	void drawRectF(BoxRect rect, Paint2 paint);

	void clipRect(float left, float top, float right, float bottom, int clipOp);

	void scale(float sx, float sy);

	void drawOval(float left, float top, float right, float bottom, Paint2 paint);

	void save();

	void restore();

	void release();

	void drawImage(Bitmap image, long srcOffset, long srcSize, long dstSize, Paint2 paint);

	void drawLine(long p1, long p2, Paint2 paint);

	void concat(float[] matrix);

	void resetMatrix();

	void drawBitmap(Bitmap bitmap, Paint2 paint);

	void clipPath(Path2 path);
}
