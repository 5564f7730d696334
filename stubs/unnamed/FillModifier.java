package unnamed;

/** Stands in for Jetpack Compose's FillElement (fillMaxSize, fillMaxWidth, fillMaxHeight). */
public final class FillModifier implements UiModifier {
    final String direction;
    final float fraction;

    FillModifier(String direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
