/*
 * Robolectric tests for Media3-derived playback helpers: timeline clipping, a chunk-run sample
 * iterator, WebVTT CSS tokenizing, and batching of decoder input frames. They also cover
 * time-shifted sample streams, a subtitle decoder's buffer queue, track ID steps, and
 * performance-point checks against a shadowed codec list. The capability checks share the static
 * PerformancePoints.ignorePerformancePoints and MediaCodecUtil's decoder cache. The @After hook
 * clears both, so no test inherits another's cached decision.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.ParserException;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.ClippingMediaSource.IllegalClippingException;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;
import androidx.media3.extractor.text.Subtitle;

import java.nio.ByteBuffer;
import java.util.regex.Matcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class Media3FragmentsTest {

    @After
    public void forgetDecoders() {
        PerformancePoints.ignorePerformancePoints = null;
        MediaCodecUtil.clearDecoderInfoCache();
    }

    @Test
    public void clippedTimelineWindowAndPeriod() throws Exception {
        // 10 s, seekable and dynamic, default position 1 s, presentation start 5 s, window start 6 s.
        Timeline source = new SinglePeriodTimeline(5_000, 6_000, C.TIME_UNSET, 10_000_000, 10_000_000, 0, 1_000_000,
                true, true, false, null, MediaItem.EMPTY, null);
        // The 20 s end is capped at the 10 s source, giving 10 − 2 = 8 s. Window times move by the
        // 2 s start: presentation 5 → 7 s and window start 6 → 8 s. The 1 s default position lies
        // before the clip, so it becomes 0.
        ClippedTimeline clip = new ClippedTimeline(source, 2_000_000, 20_000_000);
        Timeline.Window window = clip.getWindow(0, new Timeline.Window());
        assertEquals(8_000_000, window.durationUs);
        assertEquals(2_000_000, window.positionInFirstPeriodUs);
        assertEquals(0, window.defaultPositionUs);
        assertEquals(7_000, window.presentationStartTimeMs);
        assertEquals(8_000, window.windowStartTimeMs);
        assertTrue(window.isDynamic);
        Timeline.Period period = clip.getPeriod(0, new Timeline.Period());
        // The window starts 2 s into the period, so the period sits at −2 s relative to it.
        assertEquals(-2_000_000, period.positionInWindowUs);
        assertEquals(10_000_000, period.durationUs);

        // Long.MIN_VALUE as the end means up to the end of the source. A 12 s start clamps to the
        // 10 s duration, leaving 0.
        ClippedTimeline late = new ClippedTimeline(source, 12_000_000, Long.MIN_VALUE);
        assertEquals(10_000_000, late.startUs);
        assertEquals(0, late.durationUs);
        // Ending at 5 s, before the source's end, makes the clip no longer dynamic.
        assertFalse(new ClippedTimeline(source, 0, 5_000_000).isDynamic);

        assertEquals(IllegalClippingException.REASON_START_EXCEEDS_END,
                assertThrows(IllegalClippingException.class, () -> new ClippedTimeline(source, 3, 2)).reason);
        Timeline fixed = new SinglePeriodTimeline(10_000_000, false, false, false, null, MediaItem.EMPTY);
        assertEquals(IllegalClippingException.REASON_NOT_SEEKABLE_TO_START,
                assertThrows(IllegalClippingException.class, () -> new ClippedTimeline(fixed, 1, Long.MIN_VALUE)).reason);
        assertEquals(10_000_000, new ClippedTimeline(fixed, 0, Long.MIN_VALUE).durationUs);
    }

    /** A table as the iterator reads it: a 12-byte header, then the given 32-bit values. */
    private static ParsableByteArray table(int... values) {
        // ByteBuffer writes big-endian by default, matching how the iterator reads the 32-bit
        // values after the header.
        ParsableByteArray table = new ParsableByteArray(12 + 4 * values.length);
        ByteBuffer.wrap(table.getData()).position(12).asIntBuffer().put(values);
        return table;
    }

    @Test
    public void sampleIteratorWalksChunkRuns() throws Exception {
        // Two runs: from chunk 1 (5 per chunk) and from chunk 3 (7 per chunk); three offsets.
        SampleIterator samples = new SampleIterator(table(2, 1, 5, 1, 3, 7, 1), table(3, 100, 200, 300), false);
        assertTrue(samples.advance());
        assertEquals(100, samples.offset);
        assertEquals(5, samples.numSamples);
        // Chunk numbers in the table start at 1 and the index starts at 0, so the run beginning at
        // chunk 3 changes at index 2.
        assertEquals(2, samples.nextSamplesPerChunkChangeIndex);
        assertTrue(samples.advance());
        assertEquals(200, samples.offset);
        assertEquals(5, samples.numSamples);
        assertTrue(samples.advance());
        assertEquals(300, samples.offset);
        assertEquals(7, samples.numSamples);
        // Once the last run is current there is no later change, shown as −1.
        assertEquals(-1, samples.nextSamplesPerChunkChangeIndex);
        assertFalse(samples.advance());

        // With 64-bit offsets, the count at byte 12 is followed by a long at byte 16 holding 2^40,
        // too large for 32 bits.
        ByteBuffer wide = ByteBuffer.allocate(24).putInt(12, 1).putLong(16, 1L << 40);
        SampleIterator wideSamples = new SampleIterator(table(1, 1, 4, 1), new ParsableByteArray(wide.array()), true);
        assertTrue(wideSamples.advance());
        assertEquals(1L << 40, wideSamples.offset);
        // A run table whose first run starts at chunk 2, paired with an empty offset table, is
        // rejected with a ParserException.
        assertThrows(ParserException.class, () -> new SampleIterator(table(1, 2, 4, 1), table(0), false));
    }

    @Test
    public void webvttTokenReads() {
        StringBuilder builder = new StringBuilder();
        ParsableByteArray css = new ParsableByteArray("  /* note */ #id.cls{color:red} /x /* open".getBytes(UTF_8));
        String[] expected = {"#id.cls", "{", "color", ":", "red", "}", "/", "x"};
        for (String token : expected) {
            assertEquals(token, WebvttTokenizer.readNextToken(css, builder));
        }
        assertNull(WebvttTokenizer.readNextToken(css, builder));
        assertEquals(0, css.bytesLeft());

        ParsableByteArray word = new ParsableByteArray("a_b-c d".getBytes(UTF_8));
        // Underscore and hyphen count as token characters. The read stops at the space, leaving
        // the position at 5.
        assertEquals("a_b-c", WebvttTokenizer.readToken(word, builder));
        assertEquals(5, word.getPosition());

        Matcher length = WebvttTokenizer.LENGTH_PATTERN.matcher("1.5em");
        assertTrue(length.matches());
        assertEquals("1.5", length.group(1));
        assertEquals("em", length.group(2));
        // The pattern takes a number and a unit and does not match a leading minus.
        assertFalse(WebvttTokenizer.LENGTH_PATTERN.matcher("-1px").matches());
    }

    private static DecoderInputBuffer frame(long timeUs, int size, int flags) {
        DecoderInputBuffer frame = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
        frame.ensureSpaceForWrite(size);
        // Zero bytes of the given size are written, then flip sets the limit to that size for
        // reading.
        frame.data.put(new byte[size]);
        frame.flip();
        frame.timeUs = timeUs;
        frame.setFlags(flags);
        return frame;
    }

    @Test
    public void frameAccumulatorAcceptRules() {
        FrameAccumulator batch = new FrameAccumulator(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DIRECT);
        batch.maxFrameCount = 2;
        // Once maxFrameCount (2) is reached the third frame is refused. The batch keeps the first
        // frame's time and the last frame's time, stays a key frame because both frames were key
        // frames, and holds 100 + 50 = 150 bytes.
        assertTrue(batch.accept(frame(10, 100, C.BUFFER_FLAG_KEY_FRAME)));
        assertTrue(batch.accept(frame(20, 50, C.BUFFER_FLAG_KEY_FRAME)));
        assertFalse(batch.accept(frame(30, 1, 0)));
        assertEquals(10, batch.timeUs);
        assertTrue(batch.isKeyFrame());
        assertEquals(20, batch.lastFrameTimeUs);
        assertEquals(150, batch.data.position());

        batch.clear();
        assertFalse(batch.hasFrames());
        batch.maxFrameCount = 10;
        // A 3,072,000-byte frame is accepted into an empty batch. After it even a 1-byte frame is
        // refused, although only one of ten frames is used.
        assertTrue(batch.accept(frame(40, 3_072_000, 0)));
        assertFalse(batch.isKeyFrame());
        assertFalse(batch.accept(frame(50, 1, 0)));
        // Encrypted and end-of-stream frames are rejected outright rather than refused.
        assertThrows(IllegalArgumentException.class, () -> batch.accept(frame(60, 1, C.BUFFER_FLAG_ENCRYPTED)));
        assertThrows(IllegalArgumentException.class, () -> batch.accept(frame(60, 1, C.BUFFER_FLAG_END_OF_STREAM)));
    }

    @Test
    public void offsetStreamShiftsTimes() throws Exception {
        int[] result = {C.RESULT_BUFFER_READ};
        long[] skippedTo = {0};
        SampleReader upstream = new SampleReader() {
            @Override public int getStatus() { return 3; }
            @Override public boolean isReady() { return true; }
            @Override public void maybeThrowError() {}
            @Override public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
                buffer.timeUs = 5_000;
                return result[0];
            }
            @Override public int skipData(long positionUs) {
                skippedTo[0] = positionUs;
                return 2;
            }
        };
        OffsetSampleStream stream = new OffsetSampleStream(upstream, 1_000);
        DecoderInputBuffer buffer = DecoderInputBuffer.newNoDataInstance();
        // Reads add the 1,000 µs offset, so 5,000 becomes 6,000.
        assertEquals(C.RESULT_BUFFER_READ, stream.readData(new FormatHolder(), buffer, 0));
        assertEquals(6_000, buffer.timeUs);
        result[0] = C.RESULT_FORMAT_READ;
        assertEquals(C.RESULT_FORMAT_READ, stream.readData(new FormatHolder(), buffer, 0));
        // A format read leaves timeUs as upstream set it.
        assertEquals(5_000, buffer.timeUs);
        assertEquals(2, stream.skipData(5_000));
        // Skipping removes the offset first, so 5,000 reaches upstream as 4,000.
        assertEquals(4_000, skippedTo[0]);
    }

    @Test
    public void decoderQueueRules() {
        long[] decoded = {0};
        DecoderQueue decoder = new DecoderQueue() {
            @Override public boolean isOutputReady() { return decoded[0] != 3_000; }
            @Override public void decodeInputBuffer(SampleBuffer input) { decoded[0] = input.timeUs; }
            @Override public Subtitle createOutputBuffer() { return null; }
        };
        decoder.setStartTimeUs(1_000);
        long[] times = {500, 2_000, 3_000, 4_000};
        for (long timeUs : times) {
            SampleBuffer input = (SampleBuffer) decoder.dequeueInputBuffer();
            input.timeUs = timeUs;
            decoder.releaseBuffer(input);
        }
        // Only one dequeued input at a time is allowed, so each is released before the next. After
        // four releases, 7 of the 10 buffers are free.
        assertEquals(7, decoder.freeBuffers.size());
        decoder.setReadPosition(1_000);
        // An output is given out only once the read position reaches its time, and 2,000 is beyond
        // 1,000.
        assertNull(decoder.dequeueOutputBuffer());
        decoder.setReadPosition(5_000);
        OutputBuffer output = decoder.dequeueOutputBuffer();
        assertEquals(2_000, output.timeUs);
        // At 5,000 the outputs come out in time order: 2,000, then 4,000. 3,000 never appears
        // because isOutputReady is false for it.
        assertEquals(4_000, decoder.dequeueOutputBuffer().timeUs);
        assertNull(decoder.dequeueOutputBuffer());
        output.release();
        // Releasing the consumed output returns it to outputBuffers.
        assertEquals(1, decoder.outputBuffers.size());

        SampleBuffer end = (SampleBuffer) decoder.dequeueInputBuffer();
        // A second input cannot be dequeued while one is held. Releasing a buffer this queue did
        // not hand out is also refused.
        assertThrows(IllegalStateException.class, decoder::dequeueInputBuffer);
        assertThrows(IllegalArgumentException.class, () -> decoder.releaseBuffer(new SampleBuffer(1)));
        end.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
        decoder.releaseBuffer(end);
        // An end-of-stream input yields an end-of-stream output, and all 10 input buffers end up
        // free again.
        assertTrue(decoder.dequeueOutputBuffer().isEndOfStream());
        assertEquals(10, decoder.freeBuffers.size());
    }

    @Test
    public void idGeneratorSteps() {
        IdGenerator ids = new IdGenerator(7, 100, 5);
        ids.next();
        // The first next() takes the start value and each later call adds the step: 100, then 105.
        // Each id has the "7/" prefix.
        assertEquals("7/100", ids.currentId);
        ids.next();
        assertEquals("7/105", ids.currentId);
        IdGenerator plain = new IdGenerator(1, 65_537);
        plain.next();
        plain.next();
        // Without the leading argument the id is only the number, with no prefix or slash.
        assertEquals("2", plain.currentId);
    }

    private static MediaCodecInfo.CodecCapabilities avc(String performancePoint) {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        if (performancePoint != null) {
            // "WxH@rate" becomes a "performance-point-WxH-range" key whose value is "rate-rate".
            String[] sizeAndRate = performancePoint.split("@");
            format.setString("performance-point-" + sizeAndRate[0] + "-range", sizeAndRate[1] + "-" + sizeAndRate[1]);
        }
        format.setFeatureEnabled(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback, true);
        return MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0])
                .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build();
    }

    private static void decoders(String... performancePoints) {
        // Clearing both the shadow list and the cache makes each call replace the decoders
        // completely. Names are numbered by position, and a null entry gives a decoder without
        // points.
        ShadowMediaCodecList.reset();
        MediaCodecUtil.clearDecoderInfoCache();
        for (int i = 0; i < performancePoints.length; i++) {
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.avc" + i + ".decoder")
                    .setCapabilities(avc(performancePoints[i])).build());
        }
    }

    @Test
    public void mediaCapabilityAnswers() {
        PerformancePoints.ignorePerformancePoints = null;
        MediaCodecInfo.VideoCapabilities hd30 = avc("1280x720@30").getVideoCapabilities();
        // Capabilities without points give 0. A 1280x720 point at 30 fps covering 640x360 at 29.97
        // gives 2.
        assertEquals(0, MediaCapabilityUtils.queryPerformanceLevel(avc(null).getVideoCapabilities(), 640, 360, 30));
        assertEquals(2, MediaCapabilityUtils.queryPerformanceLevel(hd30, 640, 360, 29.97));

        // No decoder lists points: the HD check gives 0, so an uncovered request is answered 1, and that
        // decision is kept.
        decoders();
        assertEquals(0, MediaCapabilityUtils.hasHdDecodeSupport(true));
        assertEquals(1, MediaCapabilityUtils.queryPerformanceLevel(hd30, 1920, 1080, 30));
        // The decision is kept in the static field as Boolean.FALSE.
        assertSame(Boolean.FALSE, PerformancePoints.ignorePerformancePoints);
        // Only the first decoder with points counts: its points miss 1280x720 at 60, so they are ignored.
        decoders(null, "1280x720@30", "1920x1080@60");
        assertEquals(1, MediaCapabilityUtils.hasHdDecodeSupport(true));
        assertEquals(1, MediaCapabilityUtils.queryPerformanceLevel(hd30, 1920, 1080, 30));
        PerformancePoints.ignorePerformancePoints = null;
        assertEquals(0, MediaCapabilityUtils.queryPerformanceLevel(hd30, 1920, 1080, 30));
        // the decision to ignore them holds for later calls too
        assertEquals(0, MediaCapabilityUtils.queryPerformanceLevel(hd30, 1920, 1080, 30));
        decoders("1920x1080@60");
        // A single decoder listing 1920x1080 at 60 fps gives 2 for the HD check.
        assertEquals(2, MediaCapabilityUtils.hasHdDecodeSupport(true));
    }
}
