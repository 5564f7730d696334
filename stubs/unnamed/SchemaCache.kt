package unnamed

import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json

/**
 * Stands in for kotlinx.serialization's internal per-Json schema cache (Json._schemaCache, a
 * DescriptorSchemaCache), which code outside the library cannot reach: value maps a descriptor to
 * its cached values by key (SlotKey). One cache per Json instance.
 */
class SchemaCache {
    @JvmField
    val value: ConcurrentHashMap<Any, Any> = ConcurrentHashMap(16)
}

private val caches = WeakHashMap<Json, SchemaCache>()

/** This Json's schema cache. */
val Json.schemaCache: SchemaCache
    get() = synchronized(caches) { caches.getOrPut(this) { SchemaCache() } }
