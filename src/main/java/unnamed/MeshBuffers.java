/*
 * Copies a mesh's positions and second float array into direct, native-order float buffers ready
 * for GL, counts the vertices, and maps the mesh mode to a GL primitive.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class MeshBuffers {
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer textureBuffer;
    public final byte drawMode;
    public final int vertexCount;

    public MeshBuffers(MeshData data) {
        float[] positions = data.positions;
        // Three floats per vertex; any leftover floats are dropped by the integer division.
        this.vertexCount = positions.length / 3;
        // Each float takes 4 bytes. flip sets the limit to the data written and the position back
        // to 0, so readers start at the first float.
        this.vertexBuffer = (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(positions.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().put(positions)).flip();
        float[] textureCoords = data.normals;
        this.textureBuffer = (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(textureCoords.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().put(textureCoords)).flip();
        // Mode 1 maps to triangle strip, mode 2 to triangle fan, and any other value to triangles;
        // these GL constants fit in a byte.
        this.drawMode = (byte) (data.mode != 1 ? data.mode != 2 ? GLES20.GL_TRIANGLES : GLES20.GL_TRIANGLE_FAN : GLES20.GL_TRIANGLE_STRIP);
    }
}
