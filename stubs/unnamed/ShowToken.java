package unnamed;

/** Stands in for the unidentified token SwitchFunction kind 14 dispatches when it shows. */
public interface ShowToken {
}
