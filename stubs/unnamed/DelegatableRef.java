package unnamed;

/** Stands in for Jetpack Compose UI's DelegatableNode: something that is, or hands on to, a Modifier.Node. */
public interface DelegatableRef {
    /** The Modifier.Node this one belongs to (itself, unless it is a delegate). */
    FormatBase getNode();
}
