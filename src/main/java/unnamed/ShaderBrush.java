/*
 * Brush that returns the same Shader from every getShader call, whatever size is passed.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends Brush {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader getShader(long size) {
        return shader;
    }
}
