package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Two content lambdas, by kind. Kind 4 (ChatRoute) is the movable content's body: it takes the
 * pair of the route's two parameters and composes the route content with them. Kind 7
 * (TaggedContinuation, a ComposeView's setContent) composes the view's content; the host provides
 * the Android locals at the root of the composition.
 */
public final class ContentWrapper implements Function2, Function3 {
    private final byte kind;
    private final Object content;

    public ContentWrapper(Object content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    public ContentWrapper(Object host, Object owners, Object content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    /** Kind 7. */
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) content).invoke(composer, changed);
    }

    /** Kind 4. */
    @Override
    public Object invoke(Object parameters, Object composer, Object changed) {
        Pair pair = (Pair) parameters;
        int flags = (Integer) changed;
        return ((Function4) content).invoke(pair.getFirst(), pair.getSecond(), composer, (flags & 0xe) | ((flags << 3) & 0x70));
    }
}
