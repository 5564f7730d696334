package unnamed;

/** Stands in for Jetpack Compose's Modifier companion: the empty chain. */
public final class BaseModifier implements UiModifier {
    public static final BaseModifier EMPTY = new BaseModifier();

    private BaseModifier() {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }
}
