package unnamed;

public class JvmSystemFileSystem extends zq0 {

    @Override
    public final void e(l82 dir) {
        if (!dir.toFile().mkdir()) {
            xq0 metadata = r(dir);
            // An existing directory is not an error
            if (metadata == null || !metadata.c) {
                wn2.b(dir, "failed to create directory: ");
            }
        }
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }
}
