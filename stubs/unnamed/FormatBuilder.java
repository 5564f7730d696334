// Stand-in for Media3's Format.Builder where the code sets the builder's fields directly (the real builder
// keeps them private): build() hands them to the real Format.Builder.
package unnamed;

import androidx.media3.common.Format;

public final class FormatBuilder {
    public int width = Format.NO_VALUE;
    public int height = Format.NO_VALUE;
    public String sampleMimeType;

    public Format build() {
        return new Format.Builder()
                .setWidth(width)
                .setHeight(height)
                .setSampleMimeType(sampleMimeType)
                .build();
    }
}
