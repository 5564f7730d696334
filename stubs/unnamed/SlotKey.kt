package unnamed

/**
 * Stands in for kotlinx.serialization's internal DescriptorSchemaCache.Key: a key of the per
 * descriptor schema cache (see schemaCache), compared by identity. The kind is the one of the
 * code's merged class.
 */
class SlotKey(kind: Int)
