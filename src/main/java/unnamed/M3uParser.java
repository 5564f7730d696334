/*
 * Turns M3U playlist text into a list of Channel objects in a single pass over its lines. An
 * #EXTINF line opens a pending entry with a title and attributes, and #EXTVLCOPT lines add a
 * referrer or user agent to it. The next line not starting with # closes the entry, and it yields
 * a Channel only if that line begins with a URL scheme. The used set lives for one call and makes
 * each id in the result distinct.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Iterator;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class M3uParser {
    public static ArrayList parse(String content) {
        ArrayList channels = new ArrayList();
        HashSet used = new HashSet();

        // Null when no #EXTINF is waiting; a URL line seen then is dropped.
        PendingEntry current = null;
        Iterator lines = StringsKt.lineSequence(content).iterator();

        while (lines.hasNext()) {
            // Each line is trimmed, then loses a leading byte order mark; blank lines are skipped
            // and keep the pending entry.
            String line = StringsKt.removePrefix(StringsKt.trim((String) lines.next()).toString(), "\ufeff");
            if (line.length() != 0) {
                if (StringsKt.startsWith(line, "#EXTINF", true)) {
                    String name = "";
                    String attrsPart = line;

                    // Split attributes and channel name at the first comma outside quotes
                    int commaIndex = -1;
                    boolean inQuotes = false;

                    int i = 0;
                    int len = line.length();

                    // Quotes toggle inQuotes, so for #EXTINF:-1 group-title="A, B",News the split
                    // falls after the closing quote and the name is News.
                    while (i < len) {
                        char currentChar = line.charAt(i);

                        if (currentChar == '"') {
                            inQuotes = !inQuotes;
                        } else if (currentChar == ',' && !inQuotes) {
                            commaIndex = i;

                            break;
                        }

                        i++;
                    }

                    // When no comma lies outside quotes, for example because a quote is never
                    // closed, the first comma anywhere is used.
                    if (commaIndex < 0) {
                        commaIndex = StringsKt.indexOf(line, ',', 0, false);
                    }

                    if (commaIndex < 0) {
                        attrsPart = line;
                    } else {
                        attrsPart = line.substring(0, commaIndex);
                    }

                    if (commaIndex >= 0) {
                        name = line.substring(commaIndex + 1);
                    }

                    HashMap attributes = new HashMap();
                    // Keys are lowercased and values trimmed, so lookups such as tvg-id match any
                    // case; a repeated key keeps its last value.
                    Iterator matches = ATTRIBUTE_PATTERN.findAll(attrsPart, 0).iterator();
                    while (matches.hasNext()) {
                        MatchResult match = (MatchResult) matches.next();
                        String key = ((String) match.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
                        attributes.put(key, StringsKt.trim((String) match.getGroupValues().get(2)).toString());
                    }

                    // A new #EXTINF replaces a pending entry, which is dropped without a channel.
                    current = new PendingEntry(StringsKt.trim(name).toString(), attributes);
                } else if (StringsKt.startsWith(line, "#EXTVLCOPT:", true)) {
                    if (current != null) {
                        // Eleven characters is the length of the #EXTVLCOPT: prefix, which leaves
                        // text such as http-user-agent=Foo.
                        String payload = line.substring(11);
                        // A missing '=' or an empty value gives null, which clears the field.
                        String value = StringsKt.trim(StringsKt.substringAfter(payload, '=', "")).toString();
                        if (value.length() == 0) {
                            value = null;
                        }

                        // Both referrer spellings set the same field, other options are ignored,
                        // and a later line overwrites an earlier one.
                        switch (StringsKt.trim(StringsKt.substringBefore(payload, '=', payload)).toString().toLowerCase(Locale.ROOT)) {
                            case "http-referrer" -> current.referrer = value;
                            case "http-referer" -> current.referrer = value;
                            case "http-user-agent" -> current.userAgent = value;
                        }
                    }
                } else if (!StringsKt.startsWith(line, "#", false)) {
                    // The line must start with a scheme and :// followed by non-space characters.
                    if (current != null && URL_PATTERN.containsMatchIn(line)) {
                        String rawTitle = current.title;
                        HashMap attrs = current.attributes;

                        // The quality tag and every bracketed tag are cut, so News (720p) [Not
                        // 24/7] becomes News; an emptied title becomes Canal.
                        String cleaned = QUALITY_PATTERN.replace(rawTitle, "");
                        String cleaned1 = BRACKET_PATTERN.replace(cleaned, "");
                        String name = StringsKt.trim(cleaned1).toString();
                        if (name.length() == 0) {
                            name = "Canal";
                        }

                        String rawId = (String) attrs.get("tvg-id");
                        String tvgId = rawId != null ? rawId : "";
                        // Base-36 text of the URL line's hash read as unsigned, so the same URL
                        // always gives the same suffix.
                        String hash = Integer.toUnsignedString(line.hashCode(), 36);
                        String candidate;
                        if (tvgId.length() == 0) {
                            candidate = name + "#" + hash;
                        } else {
                            candidate = tvgId;
                        }

                        // A taken tvg-id first gets the hash appended, while a name-based id
                        // already has it. Three identical URL lines with tvg-id x.us get x.us,
                        // then x.us#h, then x.us#h-2, where h is the hash.
                        if (!used.add(candidate)) {
                            if (tvgId.length() != 0) {
                                candidate = tvgId + "#" + hash;
                            }

                            // Numbered suffixes start at -2 and always extend the same base id
                            String unique = candidate;
                            int next = 1;
                            for (; !used.add(unique); unique = candidate + "-" + next) {
                                next++;
                            }
                            candidate = unique;
                        }

                        String logoRaw = (String) attrs.get("tvg-logo");
                        String logo = logoRaw != null ? logoRaw : "";
                        // Taken from the raw title, for example 1080p; with no match it is an
                        // empty string.
                        MatchResult qualityMatch = QUALITY_PATTERN.find(rawTitle, 0);
                        String quality = qualityMatch != null ? (String) qualityMatch.getGroupValues().get(1) : null;
                        if (quality == null) {
                            quality = "";
                        }

                        boolean geoBlocked = GEO_BLOCKED_PATTERN.containsMatchIn(rawTitle);
                        boolean not247 = NOT_24_7_PATTERN.containsMatchIn(rawTitle);
                        String groupRaw = (String) attrs.get("group-title");
                        String groupString = groupRaw != null ? groupRaw : "";
                        // The parts are trimmed, and empty parts and Undefined in any case are
                        // dropped: News; undefined;;Sports gives News and Sports.
                        Iterable groupIterable = StringsKt.split(groupString, new char[]{';'}, false, 0);
                        ArrayList trimmedGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupIterable, 10));
                        for (String group : (Iterable<String>) groupIterable) {
                            trimmedGroups.add(StringsKt.trim(group).toString());
                        }

                        ArrayList groupList = new ArrayList();
                        for (Object item : trimmedGroups) {
                            String it = (String) item;
                            if (it.length() > 0 && !it.equalsIgnoreCase("Undefined")) {
                                groupList.add(item);
                            }
                        }

                        // A dot and two lowercase letters at the end of the tvg-id or before '@'
                        // give the language, so bbc.uk@HD gives uk; otherwise it is empty.
                        MatchResult tvgLanguageMatch = LANGUAGE_PATTERN.find(tvgId, 0);
                        String tvgLanguage = tvgLanguageMatch != null ? (String) tvgLanguageMatch.getGroupValues().get(1) : null;
                        if (tvgLanguage == null) {
                            tvgLanguage = "";
                        }

                        if (!HTTP_PATTERN.containsMatchIn(logo)) {
                            logo = "";
                        }

                        // An #EXTVLCOPT value comes first, then a non-empty http-user-agent
                        // attribute, else null; the referrer below follows the same order using
                        // http-referrer.
                        String userAgent = current.userAgent;
                        if (userAgent == null) {
                            String uaAttr = (String) attrs.get("http-user-agent");
                            if (uaAttr != null && uaAttr.length() != 0) {
                                userAgent = uaAttr;
                            } else {
                                userAgent = null;
                            }
                        }

                        String referrer = current.referrer;
                        if (referrer == null) {
                            String refAttr = (String) attrs.get("http-referrer");
                            if (refAttr != null && refAttr.length() != 0) {
                                referrer = refAttr;
                            } else {
                                referrer = null;
                            }
                        }

                        channels.add(new Channel(candidate, name, quality, geoBlocked, not247, groupList, tvgLanguage, logo, line, userAgent, referrer));
                    }

                    // This runs for every line not starting with #, so each URL needs its own
                    // #EXTINF, even when the line was not accepted.
                    current = null;
                }
            }
        }

        return channels;
    }

    /**
     * Keys are letters, digits, '_' or '-', and a value is anything between two double quotes,
     * possibly empty.
     */
    public static final Regex ATTRIBUTE_PATTERN = new Regex("([A-Za-z0-9_-]+)=\"([^\"]*)\"");
    /**
     * Whitespace before the parenthesis is part of the match, so removing it leaves no trailing
     * gap.
     */
    public static final Regex QUALITY_PATTERN = new Regex("\\s*\\((\\d{3,4}p)\\)");
    public static final Regex BRACKET_PATTERN = new Regex("\\s*\\[[^\\]]*]");
    public static final Regex GEO_BLOCKED_PATTERN = new Regex("\\[Geo-blocked]");
    public static final Regex NOT_24_7_PATTERN = new Regex("\\[Not 24/7]");
    public static final Regex LANGUAGE_PATTERN = new Regex("\\.([a-z]{2})(?:@|$)");
    public static final Regex HTTP_PATTERN = new Regex("^https?://");
    public static final Regex URL_PATTERN = new Regex("^[A-Za-z][A-Za-z0-9+.-]*://\\S+");
}
