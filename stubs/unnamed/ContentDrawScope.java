package unnamed;

/** Stands in for Jetpack Compose UI's ContentDrawScope: a DrawScope that can draw the content under it (drawContent, named begin here). */
public interface ContentDrawScope extends DrawScope {
    void begin();
}
