package unnamed;

import android.graphics.Matrix;

public final class PatternBrush extends PaintBase implements PatternSource {
    public Matrix matrix;

    public String gradientType;

    public Boolean filled;

    public Boolean antiAlias;

    public Measure fromStop;

    public Measure toStop;

    public Measure endStop;

    public Measure startStop;

    @Override
    public final String getPatternType() {
        return "pattern";
    }
}
