package unnamed;

/** Stands in for the unidentified event SwitchFunction kind 0 dispatches when its wait is cancelled. */
public interface Dragged {
}
