package unnamed;

import java.util.HashMap;

/** An #EXTINF entry read by M3uParser, waiting for its stream URL line. */
public final class PendingEntry {

    public final String title;
    public final HashMap attributes;
    public String referrer;
    public String userAgent;

    public PendingEntry(String title, HashMap attributes) {
        this.title = title;
        this.attributes = attributes;
    }
}
