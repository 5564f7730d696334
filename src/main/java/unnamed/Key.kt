package unnamed

import kotlinx.serialization.Serializable

/** The two kinds of playlist the app lists: by country or by category. */
enum class SheetKind { COUNTRY, CATEGORY }

/** One playlist: a country or category code, e.g. (COUNTRY, "es"). */
@Serializable
data class Key(
    @JvmField val kind: SheetKind,
    @JvmField val code: String,
) {
    /** The key's id, "country:es" or "category:news"; it keys the per-list maps and the catalog. */
    fun id(): String = kind.name.lowercase() + ":" + code

    /** The playlist's path on the playlist server, "countries/es.m3u" or "categories/news.m3u". */
    val path: String
        get() = (if (kind == SheetKind.COUNTRY) "countries/" else "categories/") + code + ".m3u"
}
