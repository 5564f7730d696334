package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class M3uParserTest {
    private static final String PLAYLIST = "\ufeff#EXTM3U\n"
            + "#EXTINF:-1 tvg-id=\"Uno.es\" tvg-logo=\"https://img.test/uno.png\" group-title=\" News;Undefined; Kids \",Uno TV (720p) [Geo-blocked]\n"
            + "http://h.test/uno.m3u8\n"
            + "#EXTINF:-1 TVG-ID=\"Uno.es\" tvg-name=\"Dos, Tres\" tvg-logo=\"logos/dos.png\" group-title=\"undefined\" http-user-agent=\"AttrAgent\",Dos [Not 24/7]\n"
            + "#EXTVLCOPT:http-referrer=https://ref.test/\n"
            + "#EXTVLCOPT:http-user-agent=ZapAgent/1.0\n"
            + "http://h.test/dos.m3u8\n"
            + "#EXTINF:-1 http-user-agent=\"AttrAgent\",[Not 24/7]\n"
            + "#EXTVLCOPT:http-referer=https://other.test/\n"
            + "rtmp://h.test/tres\n"
            + "#EXTINF:-1,Sin URL\n"
            + "#EXTINF:-1 tvg-id=\"Uno.es\",Uno bis\n"
            + "not a url\n"
            + "http://h.test/orphan.m3u8\n";

    private static String hash(String url) {
        return Integer.toUnsignedString(url.hashCode(), 36);
    }

    @Test
    public void parsesEntriesWithTagsOptionsAndUniqueIds() {
        List<Channel> channels = M3uParser.parse(PLAYLIST);

        assertEquals(List.of(
                new Channel("Uno.es", "Uno TV", "720p", true, false, List.of("News", "Kids"), "es",
                        "https://img.test/uno.png", "http://h.test/uno.m3u8", null, null),
                // Quoted comma stays in the attribute; repeated tvg-id gets the URL hash; the
                // option lines win over the attribute; a non-http logo and 'Undefined' are dropped.
                new Channel("Uno.es#" + hash("http://h.test/dos.m3u8"), "Dos", "", false, true, List.of(), "es",
                        "", "http://h.test/dos.m3u8", "ZapAgent/1.0", "https://ref.test/"),
                // No tvg-id and an empty name: "Canal" plus the hash; the attribute supplies the agent.
                new Channel("Canal#" + hash("rtmp://h.test/tres"), "Canal", "", false, true, List.of(), "",
                        "", "rtmp://h.test/tres", "AttrAgent", "https://other.test/")),
                channels);
    }
}
