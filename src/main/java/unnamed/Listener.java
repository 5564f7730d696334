package unnamed;

/** The listener type that CaptionListener refines. */
public interface Listener {
}
