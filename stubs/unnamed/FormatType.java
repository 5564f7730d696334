package unnamed;

/** The code's other name for Jetpack Compose UI's ModifierNodeElement (NullFormat's base): StateFactory. */
public abstract class FormatType extends StateFactory {
}
