package unnamed;

import android.graphics.Shader;

/**
 * Stands in for Jetpack Compose UI's SolidColor: a brush of one colour, which paints with the colour and no shader.
 */
public final class SolidBrush extends Brush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public Shader getShader(long size) {
        return null;
    }
}
