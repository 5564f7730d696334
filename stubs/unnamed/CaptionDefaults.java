// Stand-in for Media3's Cea708Decoder.Cea708CueInfo.PRIORITY_COMPARATOR (kind 4 of a merged lambda
// class): orders caption cues by their packed priority index, highest first.
package unnamed;

import java.util.Comparator;

public final class CaptionDefaults implements Comparator<CaptionLayout> {
    public final byte kind;

    public CaptionDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(CaptionLayout first, CaptionLayout second) {
        return Integer.compare(second.index, first.index);
    }
}
