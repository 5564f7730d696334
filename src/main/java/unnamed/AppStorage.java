package unnamed;

import android.content.Context;

import java.io.File;

/** Where the app keeps its files: the state file in the files dir, the playlist cache in the cache dir. */
public final class AppStorage {
    public final File stateFile;
    public final File playlistDir;

    public AppStorage(Context context) {
        this.stateFile = new File(context.getFilesDir(), "state.json");
        this.playlistDir = new File(context.getCacheDir(), "playlists");
        this.playlistDir.mkdirs();
    }
}
