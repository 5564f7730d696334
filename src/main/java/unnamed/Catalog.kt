package unnamed

import kotlinx.serialization.Serializable

/** One searchable list of the catalog: its key, name, icon and channel count. */
data class CatalogEntry(
    @JvmField val key: Key,
    @JvmField val name: String,
    @JvmField val icon: String,
    @JvmField val count: Int,
)

/** The catalog as the app ships it (res/raw/catalog.json): the countries and categories with playlists. */
@Serializable
data class CatalogSnapshot(
    @JvmField val countries: List<CountryItem>,
    @JvmField val categories: List<CategoryItem>,
)

@Serializable
data class CountryItem(@JvmField val code: String, @JvmField val count: Int)

@Serializable
data class CategoryItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val icon: String,
    @JvmField val count: Int,
)
