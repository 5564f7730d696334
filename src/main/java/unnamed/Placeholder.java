/*
 * A LocalValue subclass adding no fields or behavior of its own.
 */
package unnamed;

public final class Placeholder extends LocalValue {
}
