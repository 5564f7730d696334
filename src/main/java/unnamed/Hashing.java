package unnamed;

/** The step of a data class hash over an object field (Typography's hashCode). */
public final class Hashing {
    private Hashing() {
    }

    /** (result + value's hash) × multiplier; value must not be null. */
    public static int combine(Object value, int result, int multiplier) {
        return HashUtil.hashInt(value.hashCode(), result, multiplier);
    }
}
