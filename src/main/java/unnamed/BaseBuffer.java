package unnamed;

/** The buffer base of DefaultBuffer. */
public abstract class BaseBuffer {
}
