/*
 * Holds the values of an ID3 MLLT frame: three ints and two int arrays, with the frame id passed
 * to Id3Frame. Two frames are equal, and hash alike, when their ints and array contents match.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;

import java.util.Arrays;

public final class MpegLocationLookupTableFrame extends Id3Frame {
	public final int mpegFramesBetweenReference;
	public final int bytesBetweenReference;
	public final int millisecondsBetweenReference;
	public final int[] bitsForBytesDeviation;
	public final int[] bitsForMillisecondsDeviation;

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj != null) {
				Class objClass = obj.getClass();
				Class thisClass = MpegLocationLookupTableFrame.class;
				// Requires the exact runtime class, then compares the ints and the array contents;
				// Arrays.equals counts two null arrays as equal.
				if (thisClass == objClass) {
					MpegLocationLookupTableFrame other = (MpegLocationLookupTableFrame) obj;
					if (mpegFramesBetweenReference == other.mpegFramesBetweenReference) {
						if (bytesBetweenReference == other.bytesBetweenReference) {
							if (millisecondsBetweenReference == other.millisecondsBetweenReference) {
								if (Arrays.equals(bitsForBytesDeviation, other.bitsForBytesDeviation)) {
									if (Arrays.equals(bitsForMillisecondsDeviation, other.bitsForMillisecondsDeviation)) {
										return true;
									}
								}
							}
						}
					}
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// 527 is 17 * 31, a seed already multiplied once; each field then folds in as 31 * result
		// + value, and Arrays.hashCode hashes contents, giving 0 for a null array.
		int result = 527 + this.mpegFramesBetweenReference;
		result = 31 * result + this.bytesBetweenReference;
		result = 31 * result + this.millisecondsBetweenReference;
		result = 31 * result + Arrays.hashCode(this.bitsForBytesDeviation);
		result = 31 * result + Arrays.hashCode(this.bitsForMillisecondsDeviation);
		return result;
	}

	public MpegLocationLookupTableFrame(int mpegFramesBetweenReference, int bytesBetweenReference, int millisecondsBetweenReference, int[] bitsForBytesDeviation, int[] bitsForMillisecondsDeviation) {
		super("MLLT");

		this.mpegFramesBetweenReference = mpegFramesBetweenReference;
		this.bytesBetweenReference = bytesBetweenReference;
		this.millisecondsBetweenReference = millisecondsBetweenReference;
		// The arrays are kept by reference, so equals and hashCode read whatever they hold at call
		// time.
		this.bitsForBytesDeviation = bitsForBytesDeviation;
		this.bitsForMillisecondsDeviation = bitsForMillisecondsDeviation;
	}
}
