/*
 * Returns the shared ParcelSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return ParcelSerializer.instance;
    }
}
