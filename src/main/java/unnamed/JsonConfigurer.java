package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The builder block of a Json instance (Json { ... }). Kind 16, the store's: unknown keys of an
 * older or newer file are skipped, and every field is written, defaults included.
 */
public final class JsonConfigurer implements Function1<JsonBuilder, Unit> {
    public final byte kind;

    public JsonConfigurer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }
}
