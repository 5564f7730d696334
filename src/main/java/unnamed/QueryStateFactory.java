package unnamed;

import kotlin.jvm.functions.Function0;

/** The source sheet's search text holder (kind 18): a state seeded with the query it was built with. */
public final class QueryStateFactory implements Function0 {
    public final Object value;
    public final byte kind;

    public QueryStateFactory(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return States.mutableStateOf(value);
    }
}
