package unnamed;

public interface DurationProvider extends BaseDurationProvider {

    int getBaseSeconds();

    int getExtraSeconds();

    @Override
    default long delayNanos(Moment prevCue, Moment nextCue, Moment now) {
        int base = getBaseSeconds();
        return (getExtraSeconds() + base) * 1000000L;
    }
}
