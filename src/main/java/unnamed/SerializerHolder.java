package unnamed;

public final class SerializerHolder {
    /**
     * Returns the shared static ParcelSerializer.instance; no new serializer is created.
     */
    public final ParcelSlot serializer() {
        return ParcelSerializer.instance;
    }
}
