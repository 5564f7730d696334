package unnamed;

import android.graphics.Shader;

/** Stands in for Jetpack Compose's Brush as a shader brush: the shader that paints an area of the given size (a packed Size). */
public abstract class Brush {
    public abstract Shader getShader(long size);
}
