package unnamed;

/** The base of DefaultSpec: a class shared by several kinds, told apart by tag. */
public abstract class DefaultSpecBase {
    public final byte tag;

    public DefaultSpecBase(byte tag) {
        this.tag = tag;
    }
}
