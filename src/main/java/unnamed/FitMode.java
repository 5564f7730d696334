/*
 * Two modes, FILL and FIT, declared in that order.
 */
package unnamed;

public enum FitMode {
	FILL,
	FIT;
}
