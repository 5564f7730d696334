package unnamed;

/** The content a BodyProvider exposes. */
public interface ResponseContent {
}
