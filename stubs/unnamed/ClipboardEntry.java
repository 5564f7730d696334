package unnamed;

import android.content.ClipData;

/** Stands in for Jetpack Compose UI's ClipEntry (Android): what goes on the clipboard, as a ClipData. */
public final class ClipboardEntry {
    public final ClipData clipData;

    public ClipboardEntry(ClipData clipData) {
        this.clipData = clipData;
    }
}
