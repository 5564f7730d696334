package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

/**
 * Packs caption text and its placement into a TextLayoutData and keeps the packed index.
 */
public final class CaptionLayout {
  public CaptionLayout(SpannableStringBuilder text, Layout.Alignment textAlignment, float line,
	  int lineAnchor, float position, int positionAnchor, boolean hasBackgroundColor,
	  int backgroundColor,
	  int packedIndex) {
	// opaque black when no background color is given
	int windowColor = hasBackgroundColor ? backgroundColor : -16777216;
	// -3.4028235E38F is -Float.MAX_VALUE.
	this.layout = new TextLayoutData(text, textAlignment, null, null,
		line,
		0, lineAnchor, position,
		positionAnchor, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, hasBackgroundColor, windowColor,
		Integer.MIN_VALUE,
		0.0F,
		0);
	this.index = packedIndex;
  }

  public final TextLayoutData layout;

  public final int index;

  public static final CaptionDefaults defaultStyle = new CaptionDefaults((byte) 4);
}
