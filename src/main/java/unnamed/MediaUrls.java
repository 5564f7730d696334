package unnamed;

import androidx.media3.common.MimeTypes;

import java.util.Locale;

/** Stream URLs. */
public final class MediaUrls {

    private MediaUrls() {
    }

    /** The MIME type a stream URL's extension names (query and fragment ignored), or null when it names none. */
    public static String mimeTypeOf(String url) {
        String path = url.trim().toLowerCase(Locale.ROOT);
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) end = query;
        int fragment = path.indexOf('#');
        if (fragment >= 0 && fragment < end) end = fragment;
        path = path.substring(0, end);
        if (path.endsWith(".m3u8") || path.endsWith(".m3u")) return MimeTypes.APPLICATION_M3U8;
        if (path.endsWith(".ts")) return MimeTypes.VIDEO_MP2T;
        if (path.endsWith(".mp4")) return MimeTypes.VIDEO_MP4;
        return null;
    }
}
