package unnamed;

/** Stands in for the unidentified parameters SwitchFunction kind 18 builds a ChannelHolder with. */
public interface Parameters {
}
