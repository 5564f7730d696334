/*
 * Exercises small Kotlin runtime and kotlinx.coroutines pieces by calling them directly, with no
 * coroutine scheduler. The pieces are enum list lookups, a growable array, removal of queued
 * emitters from a shared-flow ring buffer, generated continuation frames re-entering their owners,
 * and a forwarding continuation. Also covered are a blocking coroutine's wake-up, a clock function
 * reference and a boolean buffer. Recorder is the completion continuation throughout: its result
 * field shows whether it was resumed and with what.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.junit.Test;

/** The Kotlin, coroutine and serialization fragments. */
public class KotlinFragmentsTest {
    /** A completion that keeps what it is resumed with. */
    static final class Recorder implements Continuation<Object> {
        /**
         * "none" marks a completion that was never resumed, distinct from being resumed with null.
         */
        Object result = "none";

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void enumListFindsOnlyItsOwnConstants() {
        // values() gives FILL at index 0 and FIT at index 1.
        EnumList list = new EnumList(FitMode.values());
        assertTrue(list.contains(FitMode.FIT));
        assertEquals(1, list.indexOf(FitMode.FIT));
        assertEquals(0, list.lastIndexOf(FitMode.FILL));
        // Same ordinal in another enum, an ordinal past the end, not an enum.
        assertFalse(list.contains(TimeUnit.NANOSECONDS));
        // NANOSECONDS and MICROSECONDS have ordinals 0 and 1, both valid indices, so the lookup
        // must tell the enums apart by more than ordinal. DAYS has ordinal 6, past the two
        // constants.
        assertEquals(-1, list.indexOf(TimeUnit.MICROSECONDS));
        assertFalse(list.contains(TimeUnit.DAYS));
        assertEquals(-1, list.lastIndexOf(TimeUnit.DAYS));
        assertEquals(-1, list.indexOf("FIT"));
        try {
            list.get(2);
            fail();
        } catch (IndexOutOfBoundsException e) {
            // get reports an out-of-range index with both the index and the size in the message.
            assertEquals("index: 2, size: 2", e.getMessage());
        }
    }

    @Test
    public void growableArrayGrowsOnlyOnSetPastTheEnd() {
        // Setting index 3 fits in capacity 4, and reading index 4 past the end returns null rather
        // than throwing.
        GrowableArray array = new GrowableArray(4);
        array.set(3, "d");
        assertEquals(4, array.size());
        assertNull(array.get(4));
        // Index 5 needs 6 slots, and doubling 4 gives 8, enough for that.
        array.set(5, "f");
        assertEquals(8, array.size());
        assertEquals("d", array.get(3));
        // Index 20 needs 21 slots, more than double 8 (16), so the array grows straight to 21.
        array.set(20, "u");
        assertEquals(21, array.size());
        assertEquals("f", array.get(5));
        // Doubling a zero capacity gives 0, so setting index 0 grows to the 1 slot it needs.
        GrowableArray empty = new GrowableArray(0);
        assertNull(empty.get(0));
        empty.set(0, "a");
        assertEquals(1, empty.size());
    }

    @Test
    public void ringRemoverClearsOnlyItsOwnLiveSlot() {
        // From head 10: one buffered value (slot 2), then emitters at 11, 12, 13 (slots 3, 4, 5).
        Object[] slots = new Object[8];
        SlotQueue queue = new SlotQueue(slots, 1, 10, 1, 3);
        // Positions map to slots by index modulo the 8-slot array: 11 → 3, 12 → 4, 13 → 5, and 9 →
        // 1.
        RingRemover first = new RingRemover(queue, 11, "a", null);
        RingRemover middle = new RingRemover(queue, 12, "b", null);
        RingRemover last = new RingRemover(queue, 13, "c", null);
        slots[2] = "value";
        slots[3] = first;
        slots[4] = middle;
        slots[5] = last;
        // A later emitter still follows the middle one, so its slot becomes NO_VALUE and queueSize
        // stays 3.
        middle.dispose();
        assertSame(SharedFlowKt.NO_VALUE, slots[4]);
        assertEquals(3, queue.queueSize);
        // Removing the tail also trims the NO_VALUE before it. The queue of three emitters shrinks
        // to 1, leaving only the first.
        last.dispose();
        assertNull(slots[5]);
        assertNull(slots[4]);
        assertEquals(1, queue.queueSize);
        // Behind the head (9 maps to slot 1), or a slot holding something else: left alone.
        RingRemover consumed = new RingRemover(queue, 9, "d", null);
        slots[1] = consumed;
        consumed.dispose();
        assertSame(consumed, slots[1]);
        new RingRemover(queue, 10, "e", null).dispose();
        assertEquals("value", slots[2]);
        assertSame(first, slots[3]);
    }

    @Test
    public void generatedContinuationsReenterTheirOwner() {
        Recorder completion = new Recorder();
        ResumableFrame[] seen = new ResumableFrame[1];
        // The owner receives the frame itself as its continuation, which shows that the frame
        // re-enters its owner with itself.
        ResumableFrame frame = new ResumableFrame(c -> {
            seen[0] = (ResumableFrame) c;
            return "done";
        }, completion);
        frame.resumeWith("input");
        assertSame(frame, seen[0]);
        // The frame keeps the incoming result and leaves its label negative. The owner's "done" is
        // not COROUTINE_SUSPENDED, so it passes straight to the completion.
        assertEquals("input", frame.result);
        assertTrue(frame.label < 0);
        assertEquals("done", completion.result);
        // An owner that suspends again leaves the completion waiting.
        Recorder waiting = new Recorder();
        long[] argument = {-1};
        new ContinuationWrapper((j, c) -> {
            argument[0] = j;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, waiting).resumeWith("x");
        // The owner is called with 0 as its long argument. Returning COROUTINE_SUSPENDED leaves
        // the completion untouched.
        assertEquals(0, argument[0]);
        assertEquals("none", waiting.result);
    }

    @Test
    public void positiveCountLambdaTellsWhetherTheCountIsPositive() {
        PositiveCountLambda lambda = new PositiveCountLambda(2, null);
        // Zero is the boundary: only strictly positive counts give true.
        assertEquals(true, lambda.invoke(1, new Recorder()));
        assertEquals(false, lambda.invoke(0, new Recorder()));
        assertEquals(false, lambda.invoke(-3, new Recorder()));
    }

    @Test
    public void sinkForwarderPassesResultsOnAndKeepsItsOwnContext() {
        Recorder delegate = new Recorder();
        CoroutineName context = new CoroutineName("sink");
        SinkForwarder forwarder = new SinkForwarder(delegate, context);
        forwarder.resumeWith("v");
        assertEquals("v", delegate.result);
        assertSame(context, forwarder.getContext());
        // The caller frame is the delegate only when the delegate is itself a stack frame. A
        // Recorder is not, so the result is null; a forwarder wrapping a forwarder reports the
        // inner one.
        assertNull(forwarder.getCallerFrame());
        assertSame(forwarder, new SinkForwarder(forwarder, context).getCallerFrame());
    }

    @Test
    public void blockingCoroutineWakesTheBlockedThreadFromAnotherOnly() throws Exception {
        BlockingCoroutine coroutine = new BlockingCoroutine(EmptyCoroutineContext.INSTANCE, Thread.currentThread(), null);
        // Completing on the blocked thread itself must leave no unpark permit. Otherwise the next
        // park would return at once instead of waiting about 100 ms, and 90 ms allows for timer
        // slack.
        coroutine.afterCompletion(null);
        long start = System.nanoTime();
        LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(100));
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(90));
        Thread other = new Thread(() -> coroutine.afterCompletion(null));
        start = System.nanoTime();
        // From another thread the blocked thread is unparked, so the 20 s park ends early. The
        // order does not matter: an unpark before park leaves a permit that makes park return at
        // once.
        other.start();
        LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(20));
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(20));
        other.join();
    }

    @Test
    public void currentTimeMillisFunctionReadsTheClock() {
        long before = System.currentTimeMillis();
        long now = (Long) CurrentTimeMillisFunction.CURRENT_TIME_MILLIS.invoke();
        // The function's reading must fall between two direct clock reads taken around it.
        assertTrue(before <= now && now <= System.currentTimeMillis());
        assertEquals("currentTimeMillis", CurrentTimeMillisFunction.CURRENT_TIME_MILLIS.getName());
    }

    @Test
    public void booleanBufferGrowsToTheLargerOfDoubleAndAsked() {
        BooleanBuffer buffer = new BooleanBuffer();
        buffer.bits = new boolean[8];
        // The buffer already has 8 slots, so nothing changes.
        buffer.ensureCapacity(8);
        assertEquals(8, buffer.bits.length);
        // 10 exceeds 8, and the larger of double (16) and 10 is 16.
        buffer.ensureCapacity(10);
        assertEquals(16, buffer.bits.length);
        // The larger of 32 and 40 is 40.
        buffer.ensureCapacity(40);
        assertEquals(40, buffer.bits.length);
        buffer.bits[1] = true;
        // size follows the length field, not the capacity, and toArray returns only the first
        // length entries.
        buffer.length = 2;
        assertEquals(2, buffer.size());
        assertTrue(java.util.Arrays.equals(new boolean[] {false, true}, (boolean[]) buffer.toArray()));
    }
}
