package unnamed;

/** Stands in for the unidentified handle that a HandleFactory (ComposeDelegate mode 14) makes. */
public interface Handle {
}
