/*
 * Holds a positive aspect ratio and puts it on AspectRatioState nodes. create builds a new node
 * carrying the ratio, and update overwrites the ratio on an existing node. equals and hashCode
 * depend on the ratio alone.
 */
package unnamed;

final class AspectRatioModifier extends StateFactory {
    public final float aspectRatio;

    /**
     * !(aspectRatio > 0) also rejects NaN and both zeros, so equals can compare with != safely.
     */
    public AspectRatioModifier(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        if (!(aspectRatio > 0.0f)) {
            throw new IllegalArgumentException("aspectRatio " + aspectRatio + " must be > 0");
        }
    }

    @Override
    public final FormatBase create() {
        AspectRatioState state = new AspectRatioState();
        state.aspectRatio = this.aspectRatio;
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AspectRatioModifier)) return false;
        AspectRatioModifier that = (AspectRatioModifier) other;
        if (this.aspectRatio != that.aspectRatio) return false;
        return true;
    }

    @Override
    public final void update(FormatBase node) {
        // The cast throws ClassCastException for any node that was not built by create.
        AspectRatioState state = (AspectRatioState) node;
        state.aspectRatio = this.aspectRatio;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, added to 31 times the ratio's hash, so
        // equal ratios always give equal hashes.
        return Boolean.hashCode(false) + Float.hashCode(this.aspectRatio) * 31;
    }
}
