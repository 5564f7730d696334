/*
 * Formats channel data for display, but what each of the eight Object fields holds depends on
 * which constructor ran. getCategoryLabel, buildHeaderLabels and buildItemState cast the fields to
 * the layout set by the (SearchableCatalog, Resources) constructor. getLazyValue expects the
 * layout set by the application constructor. Calling a method on the other layout fails with
 * ClassCastException. In the formatting layout, buildHeaderLabels produces the HeaderLabels that
 * buildItemState folds into each ChannelRow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zapeo.app.R;
import com.zapeo.app.ZapeoApplication;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.OkHttpClient;
import kotlin.NoWhenBranchMatchedException;

public final class ChannelFormatter {
    /**
     * The field names fit the Resources layout. The other constructors store a context, a
     * coroutine scope, an OkHttp client, storage, futures, lazies or state holders in these same
     * slots.
     */
    public final Object source;
    public final Object context;
    public final Object formatters;
    public final Object categoryCache;
    public final Object nameCache;
    public final Object statusLabels;
    public final Object statusNotLabels;
    public final Object timeNowLabel;

    /**
     * Sets up the formatting layout: Spanish date formatters, two concurrent caches, five status
     * labels, and their status_not_247 variants at the same indices.
     */
    public ChannelFormatter(SearchableCatalog source, Resources resources) {
        this.source = source;
        this.context = resources;
        DateFormats formatters = new DateFormats();
        formatters.resources = resources;
        // The locale is fixed to es-ES whatever the device locale is, so times and month
        // abbreviations are always formatted in Spanish.
        Locale locale = Locale.forLanguageTag("es-ES");
        locale.getClass();
        formatters.locale = locale;
        formatters.timeFormat = DateTimeFormatter.ofPattern("HH:mm", locale);
        formatters.dayMonthFormat = DateTimeFormatter.ofPattern("d MMM", locale);
        formatters.shortDateFormat = DateTimeFormatter.ofPattern("d/M/yy", locale);
        this.formatters = formatters;
        this.categoryCache = new ConcurrentHashMap();
        this.nameCache = new ConcurrentHashMap();
        // This order defines the indices 0 on air, 1 responds, 2 geo, 3 down and 4 unchecked that
        // buildItemState uses; reordering it changes which label each row shows.
        Iterable statusIds = CollectionsKt.listOf(new Integer[]{
                R.string.status_on_air,
                R.string.status_responds,
                R.string.status_geo,
                R.string.status_down,
                R.string.status_unchecked
        });
        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statusIds, 10));
        for (Number number : (Iterable<Number>) statusIds) {
            labels.add(resources.getString(number.intValue()));
        }
        this.statusLabels = labels;
        ArrayList notLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) this.statusLabels, 10));
        int size = ((ArrayList) this.statusLabels).size();
        int index = 0;
        while (index < size) {
            Object label = ((ArrayList) this.statusLabels).get(index);
            index++;
            // Each not-label is the status_not_247 format string with the plain label substituted,
            // so index i names the same status in both lists.
            notLabels.add(((Resources) this.context).getString(R.string.status_not_247, (String) label));
        }
        this.statusNotLabels = notLabels;
        String timeNow = ((Resources) this.context).getString(R.string.time_now);
        timeNow.getClass();
        this.timeNowLabel = timeNow;
    }

    /**
     * Application layout: the application context, and an IO coroutine scope whose SupervisorJob
     * keeps one failing child from cancelling the others. It also holds an OkHttp client with a 10
     * s connect and 20 s read and write timeouts, and app storage. Two loads are started at once
     * with supplyAsync, and two values are computed lazily on first access.
     */
    public ChannelFormatter(ZapeoApplication application) {
        Context applicationContext = application.getApplicationContext();
        this.source = applicationContext;
        this.context = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(Duration.ofSeconds(10L));
        builder.readTimeout(Duration.ofSeconds(20L));
        builder.writeTimeout(Duration.ofSeconds(20L));
        this.formatters = builder.build();
        this.categoryCache = new AppStorage((Context) this.source);
        // supplyAsync starts these loaders right away on the common pool, before the constructor
        // returns; the lazies below run nothing until read.
        this.nameCache = CompletableFuture.supplyAsync(new BackgroundLoader(this, (byte) 0));
        this.statusLabels = CompletableFuture.supplyAsync(new BackgroundLoader(this, (byte) 1));
        this.statusNotLabels = LazyKt.lazy(new LazyLoader(this, (byte) 0));
        this.timeNowLabel = LazyKt.lazy(new LazyLoader(this, (byte) 1));
    }

    /**
     * State layout: four boolean states starting false, two float states at 1.0, and a packed
     * position and a packed color at their defaults.
     */
    public ChannelFormatter() {
        Boolean initial = Boolean.FALSE;
        this.source = States.mutableStateOf(initial);
        this.context = new FloatState(1.0F);
        this.formatters = States.mutableStateOf(initial);
        this.categoryCache = new FloatState(1.0F);
        this.nameCache = States.mutableStateOf(initial);
        long position = PackedPosition.INITIAL;
        this.statusLabels = States.mutableStateOf(new PackedPosition(position));
        this.statusNotLabels = States.mutableStateOf(initial);
        long color = PackedColor.DEFAULT;
        this.timeNowLabel = States.mutableStateOf(new PackedColor(color));
    }

    /**
     * Looks up "category:" plus the lowercased category in the catalog and returns the entry's
     * name, or the raw category if there is no entry or no name. Results are memoized under the
     * original string. Example: "News" looks up "category:news".
     */
    public final String getCategoryLabel(String category) {
        ConcurrentHashMap categoryCache = (ConcurrentHashMap) this.categoryCache;
        Object cached = categoryCache.get(category);
        if (cached == null) {
            LinkedHashMap entries = ((SearchableCatalog) this.source).entriesByKey;
            // Locale.ROOT keeps the lowercasing the same on every device, so the lookup key does
            // not depend on the device locale.
            String lowerCase = category.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            CatalogEntry catalogEntry = (CatalogEntry) entries.get("category:".concat(lowerCase));
            String label;
            if (catalogEntry == null || (label = catalogEntry.name) == null) {
                label = category;
            }
            // If another thread stored a label first, putIfAbsent returns that label, so every
            // caller gets the first stored string.
            cached = categoryCache.putIfAbsent(category, label);
            if (cached == null) {
                cached = label;
            }
        }
        return (String) cached;
    }

    /**
     * Valid only for the application layout, where timeNowLabel holds a Lazy; the first call runs
     * its loader.
     */
    public final StreamCheckerHandle getLazyValue() {
        return (StreamCheckerHandle) ((Lazy) this.timeNowLabel).getValue();
    }

    /**
     * Returns a headline and a secondary line. COUNTRY sheets lead with the tags, other sheets
     * with the name derived from the country.
     */
    public final HeaderLabels buildHeaderLabels(Channel item, Key key) {
        Resources resources = (Resources) this.context;
        item.getClass();
        key.getClass();
        // Joins at most the first two categories with ", ", each mapped through ChannelTransform.
        // A limit of -1 means the "..." truncation marker is never added.
        String joinedTags = CollectionsKt.joinToString(CollectionsKt.take(item.categories, 2), ", ", "", "", -1, "...", new ChannelTransform(this, (byte) 16));
        String countryCode = item.countryCode;
        String countryName;
        // An empty countryCode skips the cache and yields "", which later selects the fallback strings.
        if (countryCode.length() > 0) {
            ConcurrentHashMap nameCache = (ConcurrentHashMap) this.nameCache;
            Object cached = nameCache.get(countryCode);
            if (cached == null) {
                // Each entry is cached as the flag, a space, then the country name, keyed by
                // country code.
                cached = Countries.flagOf(countryCode) + " " + Countries.nameOf(countryCode);
                Object previous = nameCache.putIfAbsent(countryCode, cached);
                if (previous != null) {
                    cached = previous;
                }
            }
            countryName = (String) cached;
        } else {
            countryName = "";
        }
        String headline;
        // COUNTRY sheets fall back to the no-category string when there are no tags. Other sheets
        // fall back to the international string when the country name is empty.
        if (key.kind == SheetKind.COUNTRY) {
            if (joinedTags.length() == 0) {
                headline = resources.getString(R.string.meta_no_category);
                headline.getClass();
            } else {
                headline = joinedTags;
            }
        } else if (countryName.length() == 0) {
            headline = resources.getString(R.string.meta_international);
            headline.getClass();
        } else {
            headline = countryName;
        }
        // Example: tags "News, Sports" and country name "A B" give "News, Sports · A B". With
        // neither present, the no-category string is used.
        if (joinedTags.length() > 0 && countryName.length() > 0) {
            joinedTags = joinedTags + " \u00b7 " + countryName;
        } else if (joinedTags.length() <= 0) {
            if (countryName.length() > 0) {
                joinedTags = countryName;
            } else {
                joinedTags = resources.getString(R.string.meta_no_category);
                joinedTags.getClass();
            }
        }
        return new HeaderLabels(headline, joinedTags);
    }

    /**
     * Builds one ChannelRow from the item and the snapshot. It combines a list status,
     * availability, a time label, the pinned and favorite flags, the precomputed header labels,
     * and a status label picked from the item's signal, history and geo flag. Every lookup in the
     * snapshot maps uses the item's id.
     */
    public final ChannelRow buildItemState(Channel item, AppState snapshot, Key key, long now, ZoneId zoneId, HeaderLabels headerLabels) {
        item.getClass();
        snapshot.getClass();
        Map statuses = snapshot.signal;
        key.getClass();
        zoneId.getClass();
        String id = item.id;
        boolean matches = snapshot.matches(key, id);
        Map watched = snapshot.history;
        ItemStatus itemStatus;
        // History takes precedence: a watched item is WATCHED even when its signal is unavailable.
        // Otherwise an available signal gives CHECKED, and a missing or unavailable one gives
        // UNCHECKED.
        if (watched.containsKey(id)) {
            itemStatus = ItemStatus.WATCHED;
        } else {
            Signal status = (Signal) statuses.get(id);
            itemStatus = status != null && status.available ? ItemStatus.CHECKED : ItemStatus.UNCHECKED;
        }
        ItemLabel itemLabel;
        // The mapping goes by ordinal, so it depends on the declaration order of ItemStatus
        // staying aligned with these three cases.
        switch (itemStatus.ordinal()) {
            case 0:
                itemLabel = ItemLabel.Listed;
                break;
            case 1:
                itemLabel = ItemLabel.Checked;
                break;
            case 2:
                itemLabel = ItemLabel.Watched;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Signal currentStatus = (Signal) statuses.get(id);
        boolean checked = currentStatus != null && currentStatus.available;
        String timeLabel;
        // A matching item shows the "now" label instead of a clock time.
        if (matches) {
            timeLabel = (String) this.timeNowLabel;
        } else {
            Number timestamp = snapshot.getTimestamp(id);
            if (timestamp != null) {
                long millis = timestamp.longValue();
                DateFormats formats = (DateFormats) this.formatters;
                ZonedDateTime time = Instant.ofEpochMilli(millis).atZone(zoneId);
                LocalDate today = Instant.ofEpochMilli(now).atZone(zoneId).toLocalDate();
                // A timestamp from today or later prints as HH:mm in zoneId, for example "21:05".
                // An earlier date goes to formatPastDate, with today as the reference day.
                if (!time.toLocalDate().isBefore(today)) {
                    timeLabel = ((DateTimeFormatter) formats.timeFormat).format(time);
                    timeLabel.getClass();
                } else {
                    timeLabel = formats.formatPastDate(time.toLocalDate(), today);
                }
            } else {
                timeLabel = null;
            }
            // With no timestamp the label becomes "", never null.
            if (timeLabel == null) {
                timeLabel = "";
            }
        }
        boolean pinned = snapshot.pinned.containsKey(id);
        boolean favorite = snapshot.favorites.contains(id);
        String primaryLabel = headerLabels.primaryLabel;
        String secondaryLabel = headerLabels.secondaryLabel;
        Signal lastStatus = (Signal) statuses.get(id);
        Boolean checkedFlag;
        if (lastStatus != null) {
            checkedFlag = lastStatus.available;
        } else {
            checkedFlag = null;
        }
        // 0 on air, 1 responds, 2 geo, 3 down, 4 unchecked
        int statusIndex = Intrinsics.areEqual(checkedFlag, Boolean.TRUE) && watched.containsKey(id) ? 0
                : Intrinsics.areEqual(checkedFlag, Boolean.TRUE) ? 1
                : item.geoBlocked ? 2
                : Intrinsics.areEqual(checkedFlag, Boolean.FALSE) ? 3 : 4;
        // not247 items take their text from the status_not_247 list at the same index.
        String statusLabel = (String) ((ArrayList) (item.not247 ? this.statusNotLabels : this.statusLabels)).get(statusIndex);
        return new ChannelRow(item, itemLabel, checked, timeLabel, matches, pinned, favorite, primaryLabel, secondaryLabel, statusLabel);
    }
}
