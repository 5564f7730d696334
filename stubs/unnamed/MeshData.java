// Stand-in for Media3's Projection.SubMesh (package-private in androidx.media3.exoplayer.video.spherical):
// the vertex positions, the texture coordinates and the draw mode (1 strip, 2 fan, else triangles).
package unnamed;

public final class MeshData {
    public final float[] positions;
    public final float[] normals;
    public final int mode;

    public MeshData(float[] positions, float[] normals, int mode) {
        this.positions = positions;
        this.normals = normals;
        this.mode = mode;
    }
}
