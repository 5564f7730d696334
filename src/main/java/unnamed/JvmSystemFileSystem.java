package unnamed;

import java.io.IOException;
import okio.FileMetadata;
import okio.Path;

public class JvmSystemFileSystem extends okio.JvmSystemFileSystem {

    @Override
    public final void createDirectory(Path dir, boolean mustCreate) {
        if (!dir.toFile().mkdir()) {
            FileMetadata metadata = metadataOrNull(dir);
            // An existing directory is not an error
            if (metadata == null || !metadata.isDirectory()) {
                throw sneakyThrow(new IOException("failed to create directory: " + dir));
            }
        }
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }

    // Rethrows a checked exception without declaring it, as Kotlin code throws it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
