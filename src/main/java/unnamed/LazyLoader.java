package unnamed;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

/**
 * The container's lazy services, made on first use once the store is open: kind 0 the playlist
 * cache, kind 1 the stream checker (as StreamCheckerHandle), which asks NetworkStatusChecker whether the
 * device is online.
 */
public final class LazyLoader implements Function0<Object> {
    /** The playlist server: the setting `zapeo.playlistServer` (runs and tests point it at this machine). */
    public static String playlistServer() {
        return System.getProperty("zapeo.playlistServer", "https://iptv-org.github.io/iptv/");
    }

    public final ChannelFormatter container;
    public final int kind;

    public LazyLoader(ChannelFormatter container, byte kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        OkHttpClient client = (OkHttpClient) container.formatters;
        AppStateStore store = (AppStateStore) ((CompletableFuture) container.nameCache).join();
        if (this.kind == 0) {
            return new PlaylistCache(client, ((AppStorage) container.categoryCache).playlistDir, store, playlistServer());
        }
        NetworkStatusChecker network = new NetworkStatusChecker((Context) container.source);
        return new StreamCheckerHandle(new StreamChecker(client, store, (CoroutineScope) container.context,
                network::hasValidatedInternet, playlistServer()));
    }
}
