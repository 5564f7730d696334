/*
 * Abstract base that only stores a Function2, given at construction, as owner.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class Attachable {

    public final Function2 owner;

    public Attachable(Function2 owner) {
        this.owner = owner;
    }
}
