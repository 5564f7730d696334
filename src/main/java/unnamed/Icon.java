/*
 * Lists the app's line icons, each as one or more SVG path-data strings, some built by the
 * SvgPaths circle and rounded-rectangle helpers, paired with a stroke width and whether the shape
 * is filled. The constructor derives those two values from the last two arguments. Most entries
 * pass width 0 with flags 6 and end up as unfilled 1.8 strokes.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public enum Icon {
	/**
	 * Flags 6 sets both bits, so the 0.0 width is ignored: stroke 1.8, filled false. Every entry
	 * except Play, Pause and Signal uses this pair.
	 */
	Home(CollectionsKt.listOf("M4 10.5 12 4l8 6.5V19a1 1 0 0 1-1 1h-4.5v-5.5h-5V20H5a1 1 0 0 1-1-1z"), 0.0F, 6),
	Search(CollectionsKt.listOf(new String[] {
			SvgPaths.circle(11f, 11f, 6.5f), "m16 16 4.5 4.5"
	}), 0.0F, 6),
	Bell(CollectionsKt.listOf(new String[] {
			"M6 16.5V11a6 6 0 1 1 12 0v5.5l1.5 2h-15z",
			"M10 20.6a2.2 2.2 0 0 0 4 0"
	}), 0.0F, 6),
	User(CollectionsKt.listOf(new String[] {
			SvgPaths.circle(12f, 8.5f, 3.8f),
			"M4.5 20c.8-3.6 3.8-5.5 7.5-5.5s6.7 1.9 7.5 5.5z"
	}), 0.0F, 6),
	Plus(CollectionsKt.listOf("M12 5v14M5 12h14"), 0.0F, 6),
	Down(CollectionsKt.listOf("m6 9 6 6 6-6"), 0.0F, 6),
	Up(CollectionsKt.listOf("m6 15 6-6 6 6"), 0.0F, 6),
	Back(CollectionsKt.listOf("M19 12H5m6-6-6 6 6 6"), 0.0F, 6),
	X(CollectionsKt.listOf("m6 6 12 12M18 6 6 18"), 0.0F, 6),
	Pin(CollectionsKt.listOf(new String[] {
			"M9 4h6l-1 5 3 3.5H7L10 9z",
			"M12 12.5V20"
	}), 0.0F, 6),
	Check(CollectionsKt.listOf("m5 12.5 4.5 4.5L19 7.5"), 0.0F, 6),
	Checks(CollectionsKt.listOf(new String[] {
			"m2 12.5 4.5 4.5L15.5 7.5",
			"m11 16 1 1 9.5-9.5"
	}), 0.0F, 6),
	Heart(CollectionsKt.listOf("M12 20s-7.5-4.6-7.5-10.2A4.3 4.3 0 0 1 12 7.2a4.3 4.3 0 0 1 7.5 2.6C19.5 15.4 12 20 12 20z"), 0.0F, 6),
	Share(CollectionsKt.listOf("M13 5l7.5 6.5L13 18v-4c-5 0-8 1.5-9.5 4.5C4 13 7 9.5 13 9z"), 0.0F, 6),
	Full(CollectionsKt.listOf("M4 9V5h4M20 9V5h-4M4 15v4h4M20 15v4h-4"), 0.0F, 6),
	/**
	 * Flags 2 alone gives stroke 1.8 and, with bit 4 clear, filled true; Play is the only filled
	 * entry.
	 */
	Play(CollectionsKt.listOf("M8 5.5v13l10.5-6.5z"), 0.0F, 2),
	/**
	 * Flags 4 alone keeps the passed 2.6 as the stroke width and leaves the icon unfilled; Signal
	 * does the same with 2.3.
	 */
	Pause(CollectionsKt.listOf("M8.5 5.5v13M15.5 5.5v13"), 2.6F, 4),
	Vol(CollectionsKt.listOf(new String[] {
			"M4 9.5v5h3.5L12 18V6L7.5 9.5z",
			"M15.5 9a4 4 0 0 1 0 6M18 6.5a7.5 7.5 0 0 1 0 11"
	}), 0.0F, 6),
	VolOff(CollectionsKt.listOf(new String[] {
			"M4 9.5v5h3.5L12 18V6L7.5 9.5z",
			"m15.5 9.5 5 5M20.5 9.5l-5 5"
	}), 0.0F, 6),
	Lock(CollectionsKt.listOf(new String[] {
			SvgPaths.roundRect(5.5f, 10.5f, 13.0f, 9.0f, 2.0f),
			"M8.5 10.5V8a3.5 3.5 0 0 1 7 0v2.5"
	}), 0.0F, 6),
	Signal(CollectionsKt.listOf("M5 19v-3M10 19v-6.5M15 19V9M20 19V5"), 2.3F, 4),
	Grid(CollectionsKt.listOf(new String[] {
			SvgPaths.roundRect(4.0f, 4.0f, 6.5f, 6.5f, 1.2f),
			SvgPaths.roundRect(13.5f, 4.0f, 6.5f, 6.5f, 1.2f),
			SvgPaths.roundRect(4.0f, 13.5f, 6.5f, 6.5f, 1.2f),
			SvgPaths.roundRect(13.5f, 13.5f, 6.5f, 6.5f, 1.2f)
	}), 0.0F, 6),
	Clock(CollectionsKt.listOf(new String[] {
			SvgPaths.circle(12f, 12f, 8.5f),
			"M12 7.5V12l3 2"
	}), 0.0F, 6),
	Zap(CollectionsKt.listOf("m7 10 5-5 5 5M7 14l5 5 5-5"), 0.0F, 6),
	Tv(CollectionsKt.listOf(new String[] {
			SvgPaths.roundRect(3.5f, 6.0f, 17.0f, 12.0f, 2.0f),
			"M9 21h6"
	}), 0.0F, 6);

	/**
	 * One entry per path string, built with CollectionsKt.listOf from one path or an array of
	 * several.
	 */
	public final List paths;
	public final float strokeWidth;
	public final boolean filled;

	// flag 2 selects the default stroke width, flag 4 clears the fill
	Icon(List paths, float defaultStrokeWidth, int flags) {
		// Only bits 2 and 4 are read; any other flag bits have no effect.
		float stroke = (flags & 2) != 0 ? 1.8F : defaultStrokeWidth;
		boolean fill = (flags & 4) == 0;
		this.paths = paths;
		this.strokeWidth = stroke;
		this.filled = fill;
	}
}
