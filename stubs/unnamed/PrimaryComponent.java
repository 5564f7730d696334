package unnamed;

/** Stands in for the component type a kind-0 FactoryWrapper yields. */
public interface PrimaryComponent {
}
