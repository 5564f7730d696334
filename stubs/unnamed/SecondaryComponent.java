package unnamed;

/** Stands in for the component type FactoryWrapper yields for any other kind. */
public interface SecondaryComponent {
}
