/*
 * Adds nothing to BaseBuffer; it is only a final, concrete subclass of it.
 */
package unnamed;

public final class DefaultBuffer extends BaseBuffer {
}
