package unnamed;

/** Stands in for the dependency-injection provider (javax.inject.Provider-like) FactoryWrapper reads. */
public interface DependencySource {
    Object get();
}
