package unnamed;

/** Stands in for Jetpack Compose's State<IntOffset>: its value is a PackedOffset. */
public interface OffsetState extends ReadableState {
}
