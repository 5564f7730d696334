package unnamed;

/** Stands in for Media3's SequenceableLoader, the loader a LoadableCallback hears from. */
public interface Loadable {
}
