package unnamed;

public final class CurrentTimeMillisFunction extends ix0 implements hw0 {

    /**
     * Shared instance. b() returns the wall-clock time in milliseconds, boxed, on every call.
     */
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class,
            "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return java.lang.System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
