package unnamed;

/**
 * ChatRoute's route content as movable content (Compose's MovableContent): the content, a
 * composable lambda of one parameter (the pair of the route's two), that RouteContent kind 2
 * composes wherever the route places it.
 */
public final class ContentHolder {
    public final Object content;

    public ContentHolder(Object content) {
        this.content = content;
    }
}
