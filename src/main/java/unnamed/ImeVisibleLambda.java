package unnamed;

import kotlin.jvm.functions.Function0;

/** Whether the keyboard is up (kind 3): the IME insets have a bottom. */
public final class ImeVisibleLambda implements Function0 {
    public final InsetsValue imeInsets;
    public final ScreenDensity density;
    public final byte kind;

    public ImeVisibleLambda(InsetsValue imeInsets, ScreenDensity density, byte kind) {
        this.imeInsets = imeInsets;
        this.density = density;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return imeInsets.getBottom(density) > 0;
    }
}
