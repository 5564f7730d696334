package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableBitArray;
import org.junit.Test;

/** UiHelpers.kt's library pieces: the AAC config parser and the compact hash table. */
public class UiHelpersTest {
    private static AacConfig parse(boolean toEnd, int... bytes) throws ParserException {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return UiHelpersKt.parseAudioSpecificConfig(new ParsableBitArray(data), toEnd);
    }

    @Test
    public void parsesAacConfig() throws ParserException {
        // AAC LC (2), 44100 Hz (index 4), stereo (2), then the three GA flags clear.
        AacConfig lc = parse(true, 0x12, 0x10);
        assertEquals(44100, lc.sampleRateHz);
        assertEquals(2, lc.channelCount);
        assertEquals("mp4a.40.2", lc.codecs);
        // Explicit SBR (5) at 24000 Hz: the extension rate (48000) and the signalled type's codecs.
        AacConfig sbr = parse(false, 0x2B, 0x11, 0x90);
        assertEquals(48000, sbr.sampleRateHz);
        assertEquals("mp4a.40.5", sbr.codecs);
        // Escaped 24-bit rate.
        assertEquals(22050, parse(false, 0x17, 0x80, 0x2B, 0x11, 0x10).sampleRateHz);
    }

    @Test
    public void rejectsBadAacConfigs() {
        // Reserved sampling frequency index 13.
        assertThrows(ParserException.class, () -> parse(false, 0x16, 0x90));
        // Escaped rate with fewer than 24 bits left.
        assertThrows(ParserException.class, () -> parse(false, 0x17, 0x80));
        // Reserved channel configuration 8.
        assertThrows(ParserException.class, () -> parse(false, 0x12, 0x40));
        // Object type 8 is not supported when the config is read to the end.
        assertThrows(ParserException.class, () -> parse(true, 0x42, 0x10));
    }

    @Test
    public void removesFromCompactHashTable() {
        int mask = 3;
        Object table = UiHelpersKt.createHashTable(4);
        assertTrue(table instanceof byte[]);
        Object[] keys = {"a", "b"};
        int[] entries = new int[2];
        // Both keys chained in one bucket when they share it, else one bucket each.
        for (int i = 0; i < keys.length; i++) {
            int hash = SmearHashing.smearedHash(keys[i]);
            int head = UiHelpersKt.readHashSlot(hash & mask, table);
            entries[i] = (hash & ~mask) | head;
            UiHelpersKt.writeHashSlot(hash & mask, i + 1, table);
        }
        assertEquals(-1, UiHelpersKt.removeFromHashTable("c", null, mask, table, entries, keys, null));
        assertEquals(0, UiHelpersKt.removeFromHashTable("a", null, mask, table, entries, keys, null));
        assertEquals(-1, UiHelpersKt.removeFromHashTable("a", null, mask, table, entries, keys, null));
        assertEquals(1, UiHelpersKt.removeFromHashTable("b", null, mask, table, entries, keys, null));
        assertArrayEquals(new byte[4], (byte[]) table);
        // More than 256 buckets need 16-bit slots; a bucket count that is not a power of two is refused.
        assertTrue(UiHelpersKt.createHashTable(512) instanceof short[]);
        assertThrows(IllegalArgumentException.class, () -> UiHelpersKt.createHashTable(3));
    }
}
