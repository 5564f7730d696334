package unnamed;

import android.graphics.Matrix;

public final class PatternBrush extends PaintBase implements PatternSource {
    public Matrix matrix;

    public String gradientType;

    public Boolean filled;

    public Boolean antiAlias;

    public Length fromStop;

    public Length toStop;

    public Length endStop;

    public Length startStop;

    @Override
    public final String getPatternType() {
        return "pattern";
    }
}
