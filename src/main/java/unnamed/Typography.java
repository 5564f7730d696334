/*
 * Holds a fixed set of 25 text styles, each built once in the constructor through TextStyleFactory
 * from literal sizes and either spacing values or weights, then kept in final fields. equals,
 * hashCode and toString each walk all 25 fields in declaration order, so the class acts as a
 * value. A field added here must be added to all three, or equal instances could hash or print
 * differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Typography {
	/**
	 * The fields are declared in the order that equals, hashCode and toString visit them, with h1
	 * first and tag last.
	 */
	public final TextStyle h1, tileBigWide, tileBig, stat, sheetTitle, cardTitle, channelTitle;

	public final TextStyle tab, rowName, body, bodyStrong, section, note, button;

	public final TextStyle meta, chip, label, pill, small, caption, captionBold;

	public final TextStyle ring, tiny, nav, tag;

	public Typography() {
		// The first six styles come from fromSizeAndSpacing with a size, a second value from 1.15
		// to 1.25 and a negative third value between -0.035 and -0.02; no weight is passed for
		// them.
		TextStyle h1Style = TextStyleFactory.fromSizeAndSpacing(21.0, 1.2, -0.035);
		TextStyle tileBigWideStyle = TextStyleFactory.fromSizeAndSpacing(25.0, 1.15, -0.03);
		TextStyle tileBigStyle = TextStyleFactory.fromSizeAndSpacing(20.0, 1.15, -0.03);
		TextStyle statStyle = TextStyleFactory.fromSizeAndSpacing(19.0, 1.2, -0.03);
		TextStyle sheetTitleStyle = TextStyleFactory.fromSizeAndSpacing(18.0, 1.2, -0.03);
		TextStyle cardTitleStyle = TextStyleFactory.fromSizeAndSpacing(16.0, 1.25, -0.02);
		// In every fromSizeAndWeight call here, weight 0 comes with last argument 6, and a set
		// weight (500, 600 or 700) comes with 4; body at 15.0, 0, 6 and bodyStrong at 15.0, 600, 4
		// show the pair.
		TextStyle channelTitleStyle = TextStyleFactory.fromSizeAndWeight(17.0, 700, 4);
		TextStyle tabStyle = TextStyleFactory.fromSizeAndWeight(16.0, 600, 4);

		TextStyle rowNameStyle = TextStyleFactory.fromSizeAndWeight(15.5, 600, 4);
		TextStyle bodyStyle = TextStyleFactory.fromSizeAndWeight(15.0, 0, 6);
		TextStyle bodyStrongStyle = TextStyleFactory.fromSizeAndWeight(15.0, 600, 4);
		TextStyle sectionStyle = TextStyleFactory.fromSizeAndWeight(15.0, 700, 4);
		TextStyle noteStyle = TextStyleFactory.fromSizeAndWeight(14.5, 0, 6);
		TextStyle buttonStyle = TextStyleFactory.fromSizeAndWeight(14.0, 600, 4);

		TextStyle metaStyle = TextStyleFactory.fromSizeAndWeight(13.5, 0, 6);
		TextStyle chipStyle = TextStyleFactory.fromSizeAndWeight(13.5, 500, 4);
		TextStyle labelStyle = TextStyleFactory.fromSizeAndWeight(13.5, 600, 4);
		TextStyle pillStyle = TextStyleFactory.fromSizeAndWeight(13.0, 600, 4);
		TextStyle smallStyle = TextStyleFactory.fromSizeAndWeight(12.5, 0, 6);
		TextStyle captionStyle = TextStyleFactory.fromSizeAndWeight(12.0, 0, 6);
		TextStyle captionBoldStyle = TextStyleFactory.fromSizeAndWeight(12.0, 700, 4);
		TextStyle ringStyle = TextStyleFactory.fromSizeAndWeight(11.5, 0, 6);

		TextStyle tinyStyle = TextStyleFactory.fromSizeAndWeight(11.0, 700, 4);
		TextStyle navStyle = TextStyleFactory.fromSizeAndWeight(10.5, 500, 4);
		// tag alone uses fromSizeWeightSpacing, taking nav's size of 10.5 with weight 600 and a
		// third value of 1.25.
		TextStyle tagStyle = TextStyleFactory.fromSizeWeightSpacing(10.5, 600, 1.25);

		// Every style is built before any field is set; the assignments only copy the locals one
		// to one.
		this.h1 = h1Style;
		this.tileBigWide = tileBigWideStyle;
		this.tileBig = tileBigStyle;
		this.stat = statStyle;
		this.sheetTitle = sheetTitleStyle;
		this.cardTitle = cardTitleStyle;
		this.channelTitle = channelTitleStyle;
		this.tab = tabStyle;

		this.rowName = rowNameStyle;
		this.body = bodyStyle;
		this.bodyStrong = bodyStrongStyle;
		this.section = sectionStyle;
		this.note = noteStyle;
		this.button = buttonStyle;
		this.meta = metaStyle;
		this.chip = chipStyle;
		this.label = labelStyle;
		this.pill = pillStyle;

		this.small = smallStyle;
		this.caption = captionStyle;
		this.captionBold = captionBoldStyle;
		this.ring = ringStyle;
		this.tiny = tinyStyle;
		this.nav = navStyle;
		this.tag = tagStyle;
	}

	@Override
	public final boolean equals(Object other) {
		// The class is final, so instanceof admits only Typography; Intrinsics.areEqual compares
		// null-safely, and the first differing field ends the check.
		if (this == other) return true;
		if (!(other instanceof Typography)) return false;
		Typography typography = (Typography) other;
		if (!Intrinsics.areEqual(h1, typography.h1)) return false;
		if (!Intrinsics.areEqual(tileBigWide, typography.tileBigWide)) return false;
		if (!Intrinsics.areEqual(tileBig, typography.tileBig)) return false;
		if (!Intrinsics.areEqual(stat, typography.stat)) return false;
		if (!Intrinsics.areEqual(sheetTitle, typography.sheetTitle)) return false;
		if (!Intrinsics.areEqual(cardTitle, typography.cardTitle)) return false;
		if (!Intrinsics.areEqual(channelTitle, typography.channelTitle)) return false;
		if (!Intrinsics.areEqual(tab, typography.tab)) return false;
		if (!Intrinsics.areEqual(rowName, typography.rowName)) return false;
		if (!Intrinsics.areEqual(body, typography.body)) return false;
		if (!Intrinsics.areEqual(bodyStrong, typography.bodyStrong)) return false;
		if (!Intrinsics.areEqual(section, typography.section)) return false;
		if (!Intrinsics.areEqual(note, typography.note)) return false;
		if (!Intrinsics.areEqual(button, typography.button)) return false;
		if (!Intrinsics.areEqual(this.meta, typography.meta)) return false;
		if (!Intrinsics.areEqual(chip, typography.chip)) return false;
		if (!Intrinsics.areEqual(label, typography.label)) return false;
		if (!Intrinsics.areEqual(pill, typography.pill)) return false;
		if (!Intrinsics.areEqual(small, typography.small)) return false;
		if (!Intrinsics.areEqual(caption, typography.caption)) return false;
		if (!Intrinsics.areEqual(captionBold, typography.captionBold)) return false;
		if (!Intrinsics.areEqual(ring, typography.ring)) return false;
		if (!Intrinsics.areEqual(tiny, typography.tiny)) return false;
		if (!Intrinsics.areEqual(nav, typography.nav)) return false;
		return Intrinsics.areEqual(tag, typography.tag);
	}

	@Override
	public final int hashCode() {
		// Starts from h1's hash times 31 and folds each later field in through Hashing.combine
		// with multiplier 31, then adds tag's hash without a multiplier; h1 and tag are
		// dereferenced directly, so unlike equals this needs both non-null.
		int hash = h1.hashCode() * 31;
		hash = Hashing.combine(tileBigWide, hash, 31);
		hash = Hashing.combine(tileBig, hash, 31);
		hash = Hashing.combine(stat, hash, 31);
		hash = Hashing.combine(sheetTitle, hash, 31);
		hash = Hashing.combine(cardTitle, hash, 31);
		hash = Hashing.combine(channelTitle, hash, 31);
		hash = Hashing.combine(tab, hash, 31);
		hash = Hashing.combine(rowName, hash, 31);
		hash = Hashing.combine(body, hash, 31);
		hash = Hashing.combine(bodyStrong, hash, 31);
		hash = Hashing.combine(section, hash, 31);
		hash = Hashing.combine(note, hash, 31);
		hash = Hashing.combine(button, hash, 31);
		hash = Hashing.combine(meta, hash, 31);
		hash = Hashing.combine(chip, hash, 31);
		hash = Hashing.combine(label, hash, 31);
		hash = Hashing.combine(pill, hash, 31);
		hash = Hashing.combine(small, hash, 31);
		hash = Hashing.combine(caption, hash, 31);
		hash = Hashing.combine(captionBold, hash, 31);
		hash = Hashing.combine(ring, hash, 31);
		hash = Hashing.combine(tiny, hash, 31);
		hash = Hashing.combine(nav, hash, 31);
		return tag.hashCode() + hash;
	}

	@Override
	public final String toString() {
		// The label at the front of the output is not the class name; each style prints through
		// its own toString.
		return "NovaTypography(h1=" + h1 + ", tileBigWide=" + tileBigWide + ", tileBig=" + tileBig + ", stat=" + stat +
				", sheetTitle=" + sheetTitle + ", cardTitle=" + cardTitle + ", channelTitle=" + channelTitle + ", tab=" +
				tab + ", rowName=" + rowName + ", body=" + body + ", bodyStrong=" + bodyStrong + ", section=" + section
				+ ", note=" + note + ", button=" + button + ", meta=" + this.meta + ", chip=" + chip + ", label=" +
				label + ", pill=" + pill + ", small=" + small + ", caption=" + caption + ", captionBold=" +
				captionBold + ", ring=" + ring + ", tiny=" + tiny + ", nav=" + nav + ", tag=" + tag + ")";
	}
}
