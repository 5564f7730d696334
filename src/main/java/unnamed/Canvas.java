/*
 * Defines a drawing surface that callers drive through matrix changes (translate, rotate, scale,
 * concat, resetMatrix), a save and restore pair, clipping, and shape, image and path drawing with
 * an AndroidPaint, plus release. The static clipToRect adapts a BoxRect to the four-edge clipRect
 * call.
 */
package unnamed;

public interface Canvas {
	/**
	 * Reads the four edges straight off rect, so rect must be non-null, and always passes clip
	 * operation 1.
	 */
	static void clipToRect(Canvas canvas, BoxRect rect) {
		canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
	}

	void drawPath(AndroidPath path, AndroidPaint paint);

	void translate(float dx, float dy);

	void rotate(float degrees);

	void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, AndroidPaint paint);

	void drawColor(float alpha, long blendMode, AndroidPaint paint);

	void drawRect(float left, float top, float right, float bottom, AndroidPaint paint);

	void drawRectF(BoxRect rect, AndroidPaint paint);

	void clipRect(float left, float top, float right, float bottom, int clipOp);

	void scale(float sx, float sy);

	void drawOval(float left, float top, float right, float bottom, AndroidPaint paint);

	void save();

	void restore();

	void release();

	void drawImage(Bitmap image, long srcOffset, long srcSize, long dstSize, AndroidPaint paint);

	void drawLine(long p1, long p2, AndroidPaint paint);

	void concat(float[] matrix);

	void resetMatrix();

	void drawBitmap(Bitmap bitmap, AndroidPaint paint);

	void clipPath(AndroidPath path);
}
