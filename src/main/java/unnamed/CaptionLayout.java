/*
 * Holds one caption cue for display. The constructor passes text, alignment, line, position and
 * their anchors into a TextLayoutData, sets three of its fields to Cue.DIMEN_UNSET and two to
 * Integer.MIN_VALUE, and keeps the packed index beside it.
 */
package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;

import androidx.media3.common.text.Cue;

public final class CaptionLayout {
  public CaptionLayout(SpannableStringBuilder text, Layout.Alignment textAlignment, float line,
	  int lineAnchor, float position, int positionAnchor, boolean hasBackgroundColor,
	  int backgroundColor,
	  int packedIndex) {
	// opaque black when no background color is given
	int windowColor = hasBackgroundColor ? backgroundColor : Color.BLACK;
	this.layout = new TextLayoutData(text, textAlignment, null, null,
		line,
		0, lineAnchor, position,
		positionAnchor, Integer.MIN_VALUE, Cue.DIMEN_UNSET, Cue.DIMEN_UNSET, Cue.DIMEN_UNSET, hasBackgroundColor, windowColor,
		Integer.MIN_VALUE,
		0.0F,
		0);
	// Stored as given; nothing in this class reads or unpacks it.
	this.index = packedIndex;
  }

  public final TextLayoutData layout;

  public final int index;

  /**
   * A single style instance, created once when the class loads and shared by all captions.
   */
  public static final CaptionDefaults defaultStyle = new CaptionDefaults((byte) 4);
}
