/*
 * Subtype of Listener that adds no methods of its own.
 */
package unnamed;

public interface CaptionListener extends Listener {
}
