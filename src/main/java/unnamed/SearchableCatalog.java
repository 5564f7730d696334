/*
 * Builds country and category entries from a snapshot and answers lookups and ranked searches over
 * them. The constructor indexes every entry by key id and precomputes an accent-free lowercase
 * name per id; getIcon and getDisplayName read that index with fallbacks, and search normalizes
 * the query the same way and ranks against the stored names.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class SearchableCatalog {
	public static final Lazy DEFAULT = LazyKt.lazy(new StaticLambda((byte) 3));
	public static final Locale SPANISH;
	public static final Regex DIACRITICS_PATTERN;
	public static final Map COUNTRY_NAME_OVERRIDES;
	public final ArrayList countries;
	public final ArrayList categories;
	public final LinkedHashMap entriesByKey;
	public final LinkedHashMap normalizedNames;

	public SearchableCatalog(CatalogSnapshot snapshot) {
		Iterable<CountryItem> countryItems = (Iterable<CountryItem>) snapshot.countries;
		ArrayList countryEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(countryItems, 10));
		for (CountryItem item : countryItems) {
			Key key = new Key(SheetKind.COUNTRY, item.code);
			// Country names and icons come from Countries by code; category entries below take
			// name and icon from the item.
			countryEntries.add(new CatalogEntry(key, Countries.nameOf(item.code), Countries.flagOf(item.code), item.count));
		}
		this.countries = countryEntries;
		Iterable<CategoryItem> categoryItems = (Iterable<CategoryItem>) snapshot.categories;
		ArrayList categoryEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryItems, 10));
		for (CategoryItem item : categoryItems) {
			categoryEntries.add(new CatalogEntry(new Key(SheetKind.CATEGORY, item.id),
					item.name, item.icon, item.count));
		}
		this.categories = categoryEntries;
		List keys = CollectionsKt.plus(countries, (Iterable) categories);
		int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 10));
		int mapCapacity = (capacity < 16) ?
				16 : capacity;
		LinkedHashMap destination = new LinkedHashMap(mapCapacity);
		// Countries are put before categories, so if two entries share an id the category replaces
		// the country but keeps the country's place in iteration order.
		for (Object element : keys) {
			CatalogEntry entry = (CatalogEntry) element;
			destination.put(entry.key.id(), entry);
		}
		this.entriesByKey = destination;
		LinkedHashMap elements = this.entriesByKey;
		int namesCapacity = MapsKt.mapCapacity(elements.size());
		LinkedHashMap names = new LinkedHashMap(namesCapacity);
		for (Map.Entry entry : (Set<Map.Entry>) elements.entrySet()) {
			String name = ((CatalogEntry) entry.getValue()).name;
			// NFD splits accented letters into base letter plus combining mark, the pattern strips
			// the marks and lowercasing follows, so Perú is stored as peru.
			String normalizedStr = Normalizer.normalize(name, Normalizer.Form.NFD);
			names.put(entry.getKey(), DIACRITICS_PATTERN.replace(normalizedStr, "").toLowerCase(Locale.ROOT));
		}
		this.normalizedNames = names;
	}

	static {
		SPANISH = Locale.forLanguageTag("es-ES");
		DIACRITICS_PATTERN = new Regex("\\p{Mn}+");
		COUNTRY_NAME_OVERRIDES = MapsKt.mapOf(new Pair("hk", "Hong Kong"), new Pair("mo", "Macao"),
				new Pair("ps", "Palestina"), new Pair("cd", "RD del Congo"), new Pair("cg", "Congo"),
				new Pair("int", "Internacional"));
	}

	public final String getIcon(Key key) {
		String emoji = null;
		CatalogEntry entry = (CatalogEntry) entriesByKey.get(key.id());
		if (entry != null) {
			emoji = entry.icon;
		}
		// Prefers the entry's icon; unknown keys fall back to the flag for country keys and to a
		// fixed default icon string otherwise.
		return emoji != null ? emoji : key.kind == SheetKind.COUNTRY ?
				Countries.flagOf(key.code) : "\ud83d\udcfa";
	}

	public final String getDisplayName(Key key) {
		String name = null;
		CatalogEntry entry = (CatalogEntry) entriesByKey.get(key.id());
		if (entry != null) {
			name = entry.name;
		}
		if (name != null) {
			return name;
		}
		// Unknown non-country codes get their first character uppercased, so sports becomes
		// Sports; an empty code is returned unchanged.
		String code = key.code;
		if (key.kind == SheetKind.COUNTRY) {
			return Countries.nameOf(code);
		}
		if (code.length() > 0) {
			return String.valueOf(code.charAt(0)).toUpperCase(Locale.ROOT) + code.substring(1);
		}
		return code;
	}

	public final List search(SheetKind kind, String query, Map countOverrides) {
		List entries = (kind == SheetKind.COUNTRY) ? applyOverrides(countries,
				countOverrides) : applyOverrides(categories, countOverrides);
		String normalizedQuery = Normalizer.normalize(query, Normalizer.Form.NFD);
		// The query gets the stored names' normalization plus trimming; if nothing remains, the
		// whole list returns in catalog order, unsorted.
		String sanitized = StringsKt.trim(DIACRITICS_PATTERN.replace(normalizedQuery, "").toLowerCase(Locale.ROOT)).toString();
		if (sanitized.length() == 0) {
			return entries;
		}
		ArrayList decorated = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
		for (Object element : entries) {
			CatalogEntry entry = (CatalogEntry) element;
			// getValue finds every entry, since all were indexed by the constructor. The code test
			// compares the raw code with the cleaned query, so query " ES " becomes es and scores
			// 0 against code es.
			String normalizedName = (String) MapsKt.getValue(normalizedNames, entry.key.id());
			// 0: exact code, 1: name prefix, 2: name contains, 3: no match
			int score = Intrinsics.areEqual(entry.key.code, sanitized) ?
					0 : StringsKt.startsWith(normalizedName, sanitized, false) ?
					1 : StringsKt.contains(normalizedName, sanitized, false) ?
					2 : 3;
			decorated.add(new Pair(entry, score));
		}
		ArrayList rankedEntries = new ArrayList();
		for (Object element : decorated) {
			// Score 3 means no match and is dropped; the rest are sorted with StaticComparator and
			// unwrapped back to entries.
			if (((Number) ((Pair) element).getSecond()).intValue() < 3) {
				rankedEntries.add(element);
			}
		}
		Iterable sorted = CollectionsKt.sortedWith(rankedEntries,
				new StaticComparator((byte) 7));
		ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
		for (Object element : sorted) {
			destination.add((CatalogEntry) ((Pair) element).getFirst());
		}
		return destination;
	}

	public static List applyOverrides(ArrayList entries, Map countOverrides) {
		// With no overrides the input list itself is returned, not a copy.
		if (countOverrides.isEmpty()) {
			return entries;
		}
		ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
		for (Object element : entries) {
			CatalogEntry entry = (CatalogEntry) element;
			// Matching ids get a copy carrying the override count; other entries are reused and
			// order is kept.
			Integer count = (Integer) countOverrides.get(entry.key.id());
			if (count != null) {
				destination.add(new CatalogEntry(entry.key, entry.name,
						entry.icon, count.intValue()));
			} else {
				destination.add(entry);
			}
		}
		return destination;
	}
}
