package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Accumulates frames into a {@link DecoderInputBuffer}.
 */
public final class FrameAccumulator extends DecoderInputBuffer {
  public int frameCount;
  public long lastFrameTimeUs;
  public byte maxFrameCount;

  /** Creates a new accumulator. */
  public FrameAccumulator(int bufferReplacementMode) {
    super(bufferReplacementMode);
  }

  @Override
  public final void clear() {
    super.clear();
    frameCount = 0;
  }

  /**
   * Attempts to accumulate an input frame. Either succeeds and returns {@code true} if {@code
   * buffer} contains a frame acceptable for accumulation, otherwise returns {@code false}.
   */
  public final boolean accept(DecoderInputBuffer buffer) {
    // Inputs carrying any of these three flags are rejected with an exception before any state
    // changes.
    Assertions.checkArgument(!buffer.isEncrypted());
    Assertions.checkArgument(!buffer.hasSupplementalData());
    Assertions.checkArgument(!buffer.isEndOfStream());

    if (hasFrames()) {
      // maxFrameCount is a byte, so a batch holds at most 127 frames.
      if (frameCount >= maxFrameCount) {
        return false;
      }

      Buffer bufferData = buffer.data;
      if (bufferData != null) {
        Buffer ownData = this.data;
        if (ownData != null) {
          // The 3,072,000-byte cap applies only once a frame is held, so a first frame of any size
          // is always accepted.
          if (ownData.position() + bufferData.remaining() > 3_072_000) {
            return false;
          }
        }
      }
    }

    // Only the first frame sets the batch time and flag 1. Later frames never change them.
    if (frameCount++ == 0) {
      timeUs = buffer.timeUs;
      if (buffer.isKeyFrame()) {
        setFlags(C.BUFFER_FLAG_KEY_FRAME);
      }
    }

    ByteBuffer inputBufferData = buffer.data;
    if (inputBufferData != null) {
      ensureSpaceForWrite(inputBufferData.remaining());
      this.data.put(inputBufferData);
    }
    lastFrameTimeUs = buffer.timeUs;

    return true;
  }

  /**
   * Returns whether any frames have been accumulated
   */
  public final boolean hasFrames() {
    return frameCount > 0;
  }
}
