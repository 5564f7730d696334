package unnamed;

/** Stands in for Jetpack Compose foundation's BringIntoViewSpec: how far and how a scroll brings a child into view. */
public interface BringIntoViewSpecRef {
}
