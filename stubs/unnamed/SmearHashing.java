package unnamed;

/**
 * Stands in for Guava's package-private com.google.common.collect.Hashing.smearedHash: the hash
 * code spread over all bits (Murmur3's mix), so that the low bits index a power-of-two table well.
 */
public final class SmearHashing {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    private SmearHashing() {
    }

    public static int smearedHash(Object o) {
        int hashCode = o == null ? 0 : o.hashCode();
        return C2 * Integer.rotateLeft(hashCode * C1, 15);
    }
}
