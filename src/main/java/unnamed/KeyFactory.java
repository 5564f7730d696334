package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Key and content type of an activity row (DispatchTask2 kind 0): kinds 3 and 5 give the notice's
 * id as the key, kinds 4 and 6 the content type "notice".
 */
public final class KeyFactory implements Function1<Object, Object> {
    public final byte kind;

    public KeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 3 || kind == 5) {
            return ((NotificationItem) item).notification.id;
        }
        return "notice";
    }
}
