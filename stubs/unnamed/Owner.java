package unnamed;

/** Stands in for the unidentified owner SwitchFunction kind 18 builds a ChannelHolder for. */
public interface Owner {
}
