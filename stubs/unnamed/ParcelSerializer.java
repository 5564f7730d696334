package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * Stands in for the serializer object that SerializerHolder (a serializable class's Companion)
 * hands out as its instance. The code does not show whose serializer it is; the stand-in
 * takes kotlinx.serialization's JsonElement serializer (JsonElement.Companion.serializer(), an
 * object serializer handed out the same way).
 */
public final class ParcelSerializer {
    public static final KSerializer<JsonElement> instance = JsonElement.Companion.serializer();

    private ParcelSerializer() {
    }
}
