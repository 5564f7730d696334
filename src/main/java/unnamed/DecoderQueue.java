/*
 * Pools subtitle buffers around a subclass decoder. A caller takes one free input buffer with
 * dequeueInputBuffer, fills it and hands it back through releaseBuffer, which either recycles it
 * or stamps it with a sequence number and queues it as pending. dequeueOutputBuffer then takes
 * pending samples in order up to readTimeUs and runs decodeInputBuffer on each. Once isOutputReady
 * holds, it wraps createOutputBuffer's result in one of two output buffers. flush returns pending
 * and in-hand inputs to the free pool.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleInputBuffer;

import java.util.ArrayDeque;

public abstract class DecoderQueue implements Pipeline {
	public final ArrayDeque freeBuffers;
	public final ArrayDeque outputBuffers;
	public final ArrayDeque pendingBuffers;
	public SampleBuffer current;
	public long sequence;
	public long readTimeUs;
	public long startTimeUs;

	public DecoderQueue() {
		this.freeBuffers = new ArrayDeque<>();
		// Ten input buffers exist in all; once every one is out or pending, dequeueInputBuffer
		// returns null.
		for (int i = 0; i < 10; i++) {
			freeBuffers.add(new SampleBuffer(1));
		}
		this.outputBuffers = new ArrayDeque<>();
		for (int i = 0; i < 2; i++) {
			// Only two output buffers are made, each carrying a callback that holds this queue;
			// while both are out, dequeueOutputBuffer returns null.
			OutputCallback callback = new OutputCallback(this, (byte) 1);
			OutputBuffer buffer = new OutputBuffer();
			buffer.callback = callback;
			outputBuffers.add(buffer);
		}
		this.pendingBuffers = new ArrayDeque<>();
		this.startTimeUs = C.TIME_UNSET;
	}

	@Override
	public void onReset() {}

	public abstract boolean isOutputReady();

	public abstract void decodeInputBuffer(SampleBuffer input);

	public abstract Subtitle createOutputBuffer();

	@Override
	public final void releaseBuffer(SubtitleInputBuffer buffer) {
		// Only the buffer last handed out by dequeueInputBuffer may come back; any other throws
		// IllegalArgumentException.
		Assertions.checkArgument(buffer == current);
		SampleBuffer sample = (SampleBuffer) buffer;
		long timeUs = sample.timeUs;
		// samples before the start time are recycled unless flagged with 4
		if (!sample.isEndOfStream() && timeUs != C.TIME_END_OF_SOURCE && startTimeUs != C.TIME_UNSET && timeUs < startTimeUs) {
			sample.clear();
			freeBuffers.add(sample);
		} else {
			// Sequence numbers rise by one per queued sample and restart at 0 on flush.
			sample.index = sequence++;
			pendingBuffers.add(sample);
		}
		this.current = null;
	}

	@Override
	public final void setStartTimeUs(long timeUs) {
		this.startTimeUs = timeUs;
	}

	@Override
	public final void setReadPosition(long timeUs) {
		this.readTimeUs = timeUs;
	}

	@Override
	public final Object dequeueInputBuffer() {
		// One input buffer at a time: a second dequeue before releaseBuffer throws
		// IllegalStateException.
		Assertions.checkState(current == null);
		if (freeBuffers.isEmpty()) {
			return null;
		} else {
			this.current = (SampleBuffer) freeBuffers.pollFirst();
			return current;
		}
	}

	@Override
	public void flush() {
		// startTimeUs and the output buffers are left as they are.
		this.sequence = 0L;
		this.readTimeUs = 0L;
		while (!pendingBuffers.isEmpty()) {
			SubtitleInputBuffer removed = (SampleBuffer) pendingBuffers.poll();
			removed.clear();
			freeBuffers.add(removed);
		}
		SubtitleInputBuffer buffer = this.current;
		if (buffer != null) {
			buffer.clear();
			freeBuffers.add(buffer);
			this.current = null;
		}
	}

	@Override
	public OutputBuffer dequeueOutputBuffer() {
		if (outputBuffers.isEmpty()) {
			return null;
		}
		while (true) {
			if (pendingBuffers.isEmpty()) {
				return null;
			}
			SubtitleInputBuffer pending = (SampleBuffer) pendingBuffers.peek();
			// Pending is first in, first out, so a head sample later than readTimeUs blocks the
			// rest: with readTimeUs 5000 and the head at 6000, null comes back even if a 4000
			// sample sits behind it.
			if (pending.timeUs > readTimeUs) {
				return null;
			}

			SampleBuffer input = (SampleBuffer) pendingBuffers.poll();
			boolean isEos = input.isEndOfStream();
			if (isEos) {
				// the flag is passed on to an otherwise empty output buffer
				OutputBuffer output = (OutputBuffer) outputBuffers.pollFirst();
				output.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
				input.clear();
				freeBuffers.add(input);
				return output;
			}
			// If decoding does not yet give output, the input is recycled below and the loop tries
			// the next pending sample.
			decodeInputBuffer(input);
			if (isOutputReady()) {
				Subtitle decoded = createOutputBuffer();
				OutputBuffer output = (OutputBuffer) outputBuffers.pollFirst();
				long timeUs = output.timeUs = input.timeUs;
				output.data = decoded;
				// The output's time and offset both take the input's timestamp.
				output.offsetUs = timeUs;
				input.clear();
				freeBuffers.add(input);
				return output;
			}
			input.clear();
			freeBuffers.add(input);
		}
	}
}
