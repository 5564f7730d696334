/*
 * Fixed delay that ignores the cues: base plus extra milliseconds, converted to nanoseconds.
 */
package unnamed;

public interface DurationProvider extends BaseDurationProvider {

    int getBaseMillis();

    int getExtraMillis();

    @Override
    default long delayNanos(Moment prevCue, Moment nextCue, Moment now) {
        int base = getBaseMillis();
        // For example, 200 + 50 ms gives 250,000,000 ns.
        return (getExtraMillis() + base) * 1000000L;
    }
}
