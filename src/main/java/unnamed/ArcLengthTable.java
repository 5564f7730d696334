/*
 * Builds, once at class load, a 101-entry lookup table per segment and stores the segments in the
 * static array. Each table maps an even step of arc length along a quarter ellipse to the matching
 * fraction of its sweep angle. The ellipse runs between paired x,y start and end coordinates, with
 * semi-axes dx and fromY - toY.
 */
package unnamed;

import java.util.Arrays;

public abstract class ArcLengthTable {
    public static final int ZERO = 0;
    // The segments built below, each with its lookup table.
    public static Segment[] segments;

    // Precomputes normalized arc-length lookup tables for each segment.
    static {
        int[] modes = new int[2];
        float[][] points = {new float[2], new float[2]};
        // Maps modes[0] to a curve mode: 0 gives 3, 1 gives 1, 2 or 3 give 2, 4 and 5 pass
        // through, and anything else gives 1.
        int mode = (modes[0] != 0 ? modes[0] == 1 ? 1 : (modes[0] == 2 || modes[0] == 3) ? 2 : modes[0] == 4 ? 4 : modes[0] == 5 ? 5 : 1 : 3);
        float[] fromCoords = points[0];
        float[] toCoords = points[1];
        // Coordinates hold x,y pairs, so an odd length rounds the segment count up.
        int segmentCount = fromCoords.length / 2;
        if (fromCoords.length % 2 != 0) {
            segmentCount++;
        }
        segments = new Segment[segmentCount];
        for (int i = 0; i < segments.length; i++) {
            int offset = 2 * i;
            float fromX = fromCoords[offset];
            float fromY = fromCoords[offset + 1];
            float toX = toCoords[offset];
            float toY = toCoords[offset + 1];
            Segment segment = new Segment((byte) 29);
            float dx = toX - fromX;
            float dy = toY - fromY;
            float[] table = new float[101];
            // Mode 3, or a segment flatter than 0.001 in x or y, skips the ellipse sampling and
            // leaves the table at its default zeros.
            if (mode == 3 || Math.abs(dx) < 0.001f || Math.abs(dy) < 0.001f) {
                Math.hypot(dy, dx);
            } else {
                float height = fromY - toY;
                float[] lengths = ArcSpline.curveLengths;
                float prevY = height;
                float prevX = 0.0f;
                float len = 0.0f;
                int step = 0;
                while (true) {
                    step++;
                    // Advances one degree per step, so 90 steps sweep the quarter turn.
                    double angle = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
                    float x = dx * ((float) Math.sin(angle));
                    float y = height * ((float) Math.cos(angle));
                    // Sums chord lengths along a quarter ellipse with semi-axes dx and height.
                    // lengths[0] is never written here.
                    len += (float) Math.hypot(x - prevX, y - prevY);
                    lengths[step] = len;
                    if (step == 90) {
                        break;
                    }
                    prevY = y;
                    prevX = x;
                }
                // Divides each cumulative length by the total, so lengths[90] becomes 1.
                int index = 1;
                while (true) {
                    lengths[index] = lengths[index] / len;
                    if (index == 90) {
                        break;
                    }
                    index++;
                }
                for (int sample = 0; sample < 101; sample++) {
                    float fraction = sample / 100.0f;
                    // Searches the normalized lengths for the target fraction; an exact hit at
                    // index k gives k/90.
                    int binarySearch = Arrays.binarySearch(lengths, 0, 91, fraction);
                    if (binarySearch >= 0) {
                        table[sample] = binarySearch / 90.0f;
                    } else if (binarySearch == -1) {
                        table[sample] = 0.0f;
                    } else {
                        // The insertion point is -result - 1, so lower is the last index below the
                        // fraction. For example, lengths[44]=0.49, lengths[45]=0.51 and fraction
                        // 0.50 give (0.5 + 44) / 90, about 0.494.
                        int lower = (-binarySearch) - 2;
                        float lowerLength = lengths[lower];
                        table[sample] = ((fraction - lowerLength) / (lengths[(lower + 1)] - lowerLength) + lower) / 90.0f;
                    }
                }
            }
            segment.lut = table;
            segments[i] = segment;
        }
    }

}
