package unnamed;

/** Stands in for Jetpack Compose's MeasurePolicy: here it only names the layout (Box, Row, Column). */
public abstract class MeasurePolicy {
    final String kind;

    MeasurePolicy(String kind) {
        this.kind = kind;
    }
}
