/*
 * Gathers free-standing helpers used across the app: the Compose navigation bar, side rail, tab
 * item, screen dispatcher and route, along with non-UI utilities for AAC header parsing, a compact
 * open-addressing hash table, font loading, clipboard span encoding, constraint packing, JSON
 * element lookup and coroutine exception reporting. Each composable follows the same restart-group
 * protocol. It starts a keyed group, builds a dirty bitmask from its changed flags and
 * per-parameter comparisons, then either emits its body or skips to the group end. Last, it stores
 * a restart lambda holding its arguments on the returned scope. ChatScreenRoot and TabBar remap
 * their own dirty bits into drawTab's parameter layout, and ChatScreenContent remaps them for the
 * five screen composables. The hash-table helpers share one layout: createHashTable picks a byte,
 * short or int slot array, and readHashSlot, writeHashSlot and removeFromHashTable read and write
 * entry index plus one through it.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import com.zapeo.app.R
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min
import org.xmlpull.v1.XmlPullParserException
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.graphics.TypefaceCompat
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.serialization.descriptors.SerialKind
import androidx.media3.common.ParserException
import androidx.media3.common.util.BackgroundExecutor
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.ParsableBitArray
import com.google.common.base.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Process-wide cache for obtainAudioManager. On the background-thread path, obtainAudioManager
 * dereferences this field with !! right after the condition opens, so the loader must have stored
 * into it before opening the condition.
 */
var audioManager: AudioManager? = null

/**
 * Indexed by the 4-bit sampling frequency index in readSampleRate. Only indices 0 to 12 are valid,
 * so index 3 gives 48000 and index 4 gives 44100. Indices 13 and 14 are rejected, and 15 means an
 * explicit 24-bit rate follows.
 */
val AAC_SAMPLE_RATES = intArrayOf(
    96000, 88200, 64000, 48000, 44100, 32000,
    24000, 22050, 16000, 12000, 11025, 8000,
    7350
)

/**
 * Indexed by the 4-bit channel configuration read in parseAudioSpecificConfig, so every index from
 * 0 to 15 is in range. Entries of -1 (indices 8, 9, 10, 13 and 15) make the parser throw a
 * malformed-container error. For example, configuration 2 gives 2 channels, 7 gives 8 and 11 gives
 * 7.
 */
val AAC_CHANNEL_MAP = intArrayOf(
    0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1
)

val INSTANCE_FLAG_FALSE = InstanceFlag(0)

val INSTANCE_FLAG_TRUE = InstanceFlag(1)

val RESUME_TOKEN =
    SentinelToken("RESUME_TOKEN", 3)

val composableLambdaCache = ComposableLambdaCache(
    -1759434350,
    false,
    CompositionKey(16),
)

/**
 * canBeSaved tests values against these classes with isInstance, so subclasses and implementations
 * also match. Its loop bound of 7 equals this array's length, so adding a type here also needs
 * that bound raised.
 */
val PARCELABLE_TYPES = arrayOf(
    Serializable::class.java, Parcelable::class.java, String::class.java,
    SparseArray::class.java, Binder::class.java, Size::class.java, SizeF::class.java,
)

/**
 * jsonElementIndex uses this one object both to store and to look up the alternative-name map
 * inside each descriptor's cache entry, so the put and the get always use the same key.
 */
val slotKeyInstance = SlotKey(27)

val emptyHolder = EmptyHolder(15)

val EMPTY_PARCEL_SLOTS = emptyArray<KSerializer<*>>()

val NONE_SENTINEL = SentinelToken(
    "NONE", 3
)

val PENDING_SENTINEL = SentinelToken(
    "PENDING", 3
)

/**
 * Returns only after every job in the list has completed. A job that is already finished lets join
 * return at once. If the calling coroutine is cancelled, join throws and the remaining jobs are
 * not awaited.
 */
suspend fun runTasks(tasks: ArrayList<*>) {
    // Tasks run one after another, and each must be a Job or the cast throws.
    for (task in tasks) {
        (task as Job).join()
    }
}

/**
 * Resolves a font resource id to a Typeface. It first checks TypefaceCompat's cache, then loads
 * either a single font file or an XML font family. Parse and read errors are logged instead of
 * thrown, and every failing path ends with typeface null. That null becomes a
 * Resources.NotFoundException naming the id in hex.
 */
fun loadFont(font: FontResource, context: Context): Typeface {
    val id = font.resId
    val restricted = context.isRestricted
    var typeface: Typeface? = null
    if (!restricted) {
        val value = TypedValue()
        val resources = context.resources
        // Passing true resolves references, so value ends up describing the final resource entry
        // and its string is the file path inside the package.
        resources.getValue(id, value, true)
        val string = value.string
        // A resource with no string value has no file behind it, for example a plain color or
        // dimension, so it cannot be a font and is rejected right away.
        if (string == null) {
            throw Resources.NotFoundException(
                "Resource \"" + resources.getResourceName(id) + "\" (" +
                        Integer.toHexString(id) + ") is not a Font: " + value
            )
        }
        val path = string.toString()
        // Only paths under res/ are loaded. Any other path leaves typeface null, which ends in the
        // NotFoundException below.
        if (path.startsWith("res/")) {
            val assetCookie = value.assetCookie
            // The cache is keyed by resources, id, path, asset cookie and style 0. A hit skips all
            // file and XML work.
            typeface = TypefaceCompat.findFromCache(resources, id, path, assetCookie, 0)
            if (typeface == null) {
                try {
                    // The extension test lowercases with the default locale, so "res/font/a.XML"
                    // takes the family branch while "res/font/a.ttf" is loaded as a single font
                    // file.
                    if (!path.lowercase(Locale.getDefault()).endsWith(".xml")) {
                        val fileCookie = value.assetCookie
                        typeface = TypefaceCompat.createFromResourcesFontFile(context, resources, id, path, fileCookie, 0)
                    } else {
                        // parse reads the XML resource for the same id. A null result means no
                        // font-family tag was found, which is logged and then treated like any
                        // other failure.
                        val family = FontResourcesParserCompat.parse(resources.getXml(id), resources)
                        if (family != null) {
                            typeface = TypefaceCompat.createFromResourcesFamilyXml(
                                context, family, resources, id, path, value.assetCookie, 0, null, null, false
                            )
                        } else {
                            Log.e("ResourcesCompat", "Failed to find font-family tag")
                            typeface = null
                        }
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("ResourcesCompat", "Failed to parse xml resource $path", e)
                    typeface = null
                } catch (e: IOException) {
                    Log.e("ResourcesCompat", "Failed to read xml resource $path", e)
                    typeface = null
                }
            }
        } else {
            typeface = null
        }
        if (typeface == null) {
            throw Resources.NotFoundException(
                "Font resource ID #0x" + Integer.toHexString(id) + " could not be retrieved."
            )
        }
    }
    return typeface!!
}

/**
 * Keeps the bits of value outside mask and replaces the bits inside mask with those of newBits.
 * Bits of newBits outside mask are dropped. Example: value 0xB5, mask 0x0F, newBits 0x03 gives
 * 0xB3. removeFromHashTable uses this to rewrite an entry's next-link bits while leaving its
 * stored hash prefix untouched.
 */
fun updateMaskedBits(value: Int, newBits: Int, mask: Int): Int {
    return value and mask.inv() or (newBits and mask)
}

fun checkDescriptorKind(json: Json, descriptor: SerialDescriptor) {
    descriptor.kind == SerialKind.ENUM
}

/**
 * Reads an AAC AudioSpecificConfig from the bit reader and returns sample rate, channel count and
 * a codecs string. An object type of 31 is an escape: 6 more bits are read and 32 is added, so
 * escape bits 000011 give type 35.
 */
fun parseAudioSpecificConfig(bits: ParsableBitArray, forceReadToEnd: Boolean): AacConfig {
    var objectType = bits.readBits(5)
    if (objectType == 31) {
        objectType = bits.readBits(6) + 32
    }
    var sampleRate = readSampleRate(bits)
    var channelConfig = bits.readBits(4)
    // The codecs string is built from the first object type read, before any SBR or PS override
    // below. A type-5 stream therefore reports "mp4a.40.5", and a type-2 stream reports
    // "mp4a.40.2".
    val codecs = "mp4a.40." + objectType
    if (objectType == 5 || objectType == 29) {
        // explicit SBR / PS signalling: the real sample rate and object type follow
        sampleRate = readSampleRate(bits)
        val extensionType = bits.readBits(5)
        objectType = if (extensionType == 31) bits.readBits(6) + 32 else extensionType
        // For extension type 22 a second channel configuration follows and replaces the first one
        // read.
        if (objectType == 22) {
            channelConfig = bits.readBits(4)
        }
    }
    // With forceReadToEnd false, parsing stops here and only the channel lookup below can still
    // fail. With it true, the remaining fields are consumed and unsupported variants throw.
    if (forceReadToEnd) {
        // Accepted types are 1, 2, 3, 4, 6, 7 and 17 from this test, plus 19 to 23 from the when.
        // Every other object type throws an unsupported-feature exception.
        if (objectType != 1 && objectType != 2 && objectType != 3 && objectType != 4 &&
            objectType != 6 && objectType != 7 && objectType != 17
        ) {
            when (objectType) {
                19, 20, 21, 22, 23 -> {}
                else -> throw ParserException.createForUnsupportedContainerFeature("Unsupported audio object type: $objectType")
            }
        }
        // A set frame-length flag is only logged, and parsing continues as if it were clear.
        if (bits.readBit()) {
            androidx.media3.common.util.Log.w("AacUtil", "Unexpected frameLengthFlag = 1")
        }
        // When this flag is set, 14 bits follow, and they are skipped without being read.
        if (bits.readBit()) {
            bits.skipBits(14)
        }
        val extensionFlag = bits.readBit()
        // A channel configuration of 0 throws here, before the table lookup, but only on the
        // forceReadToEnd path.
        if (channelConfig == 0) {
            throw UnsupportedOperationException()
        }
        // Types 6 and 20 carry 3 extra bits at this point, which are skipped.
        if (objectType == 6 || objectType == 20) {
            bits.skipBits(3)
        }
        // When the extension flag is set, type 22 skips 16 bits, and types 17, 19, 20 and 23 skip
        // 3 bits. Then 1 more bit is skipped for every type.
        if (extensionFlag) {
            if (objectType == 22) {
                bits.skipBits(16)
            }
            if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
                bits.skipBits(3)
            }
            bits.skipBits(1)
        }
        // Types 17 and 19 to 23 end with a 2-bit epConfig. Values 0 and 1 are accepted, while 2
        // and 3 throw.
        when (objectType) {
            17, 19, 20, 21, 22, 23 -> {
                val epConfig = bits.readBits(2)
                if (epConfig == 2 || epConfig == 3) {
                    throw ParserException.createForUnsupportedContainerFeature("Unsupported epConfig: $epConfig")
                }
            }
            else -> {}
        }
    }
    // This lookup runs on both paths. Without forceReadToEnd, configuration 0 maps to 0 channels
    // and is returned as it is. Configurations 8, 9, 10, 13 and 15 map to -1 and throw.
    val channelCount = AAC_CHANNEL_MAP[channelConfig]
    if (channelCount == -1) {
        throw ParserException.createForMalformedContainer(null, null)
    }
    return AacConfig(sampleRate, channelCount, codecs)
}

// Removes an entry from a compact open hash table; returns the removed entry index or -1.
fun removeFromHashTable(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?,
): Int {
    // The smeared hash is split in two. The low bits (hash and mask) choose the bucket. The high
    // bits (hash and not mask) are stored in each entry as a prefix, which rejects most
    // non-matching keys before equals is called. Example: mask 7 and hash 0x2A give bucket 2 and
    // prefix 0x28.
    val hash = SmearHashing.smearedHash(key)
    val tableIndex = hash and mask
    // Slots and next-links both hold entry index plus one, so 0 means an empty bucket or the end
    // of a chain. A slot value of 5 points to entries[4].
    var next = readHashSlot(tableIndex, table)
    if (next != 0) {
        val hashPrefixMask = mask.inv()
        val hashPrefix = hash and hashPrefixMask
        var lastEntryIndex = -1
        while (true) {
            val entryIndex = next - 1
            val entry = entries[entryIndex]
            // Each entry int packs the hash prefix outside mask and the next-link inside mask.
            // When values is null only the key is compared, so the table acts as a set. Otherwise
            // key and value must both be equal.
            if ((entry and hashPrefixMask) == hashPrefix && Objects.equal(key, keys[entryIndex]) &&
                (values == null || Objects.equal(value, values[entryIndex]))
            ) {
                val newNext = entry and mask
                // If the match is the first entry in its chain, the bucket slot takes over the
                // match's successor. Otherwise the predecessor's link is pointed past the match.
                // In both cases the entry is unlinked, but its slots in entries, keys and values
                // are left for the caller to handle.
                if (lastEntryIndex == -1) {
                    writeHashSlot(tableIndex, newNext, table)
                    return entryIndex
                }
                entries[lastEntryIndex] = updateMaskedBits(entries[lastEntryIndex], newNext, mask)
                return entryIndex
            }
            val following = entry and mask
            // A zero link means the chain ended without a match. A key that differs only in its
            // high hash bits is stepped over by the prefix test above.
            if (following == 0) {
                return -1
            }
            lastEntryIndex = entryIndex
            next = following
        }
    }
    return -1
}

/**
 * The clip is built on BaseModifier.EMPTY and then chained after modifier, so the caller's
 * modifier stays first and the clip comes before ScrollableElement in the chain. Orientation only
 * chooses which of the two clip shapes is used. All other arguments are passed straight to
 * ScrollableElement.
 */
fun scrollableContainer(
    modifier: UiModifier,
    state: ScrollableStateRef,
    orientation: Orientation,
    overscroll: OverscrollEffectRef,
    enabled: Boolean,
    flingBehavior: FlingBehaviorRef,
    interactionSource: InteractionSource,
    bringIntoViewSpec: BringIntoViewSpecRef,
): UiModifier {
    val vertical = Orientation.Vertical
    val base = BaseModifier.EMPTY
    return modifier.then(
        if (orientation == vertical) UiExtras.clip(base, ClipShapes.VERTICAL_CLIP)
        else UiExtras.clip(base, ClipShapes.HORIZONTAL_CLIP)
    ).then(
        ScrollableElement(overscroll, bringIntoViewSpec, flingBehavior, interactionSource, orientation, state, enabled, false)
    )
}

/**
 * Damping is always 1. Bit 2 of mask selects stiffness 1500 instead of 400, and bit 4 replaces
 * visibilityThreshold with null. Example: mask 6 gives stiffness 1500 and a null threshold, and
 * mask 0 gives 400 and the given threshold.
 */
fun defaultSpring(mask: Int, visibilityThreshold: Any?): SpringSpecValue {
    val stiffness = if ((mask and 2) != 0) 1500f else 400f
    val threshold = if ((mask and 4) != 0) null else visibilityThreshold
    return SpringSpecValue(1f, stiffness, threshold)
}

/**
 * Compares prefix against the first prefix.size bytes of bytes. A null prefix or one longer than
 * bytes gives false. A zero-length prefix matches any array, because the loop never runs.
 */
fun startsWith(bytes: ByteArray, prefix: ByteArray?): Boolean {
    if (prefix != null && bytes.size >= prefix.size) {
        for (i in prefix.indices) {
            if (bytes[i] != prefix[i]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Byte and short slots are masked to unsigned values, so the full 0 to 255 and 0 to 65535 ranges
 * are usable. A byte holding -56 reads back as 200. Any table that is not a byte, short or int
 * array fails the cast.
 */
fun readHashSlot(index: Int, table: Any): Int {
    if (table is ByteArray) {
        return table[index].toInt() and 0xff
    }
    if (table is ShortArray) {
        return table[index].toInt() and 0xffff
    }
    return (table as IntArray)[index]
}

/**
 * Values are truncated to the slot width, so callers must only store values that fit. For example,
 * 256 written to a byte table reads back as 0.
 */
fun writeHashSlot(index: Int, value: Int, table: Any) {
    if (table is ByteArray) {
        table[index] = value.toByte()
        return
    }
    if (table is ShortArray) {
        table[index] = value.toShort()
        return
    }
    (table as IntArray)[index] = value
}

// Encodes every span style of the text as a Base64 parcel annotation so it survives the clipboard.
fun toClipEntry(text: AnnotatedText): ClipboardEntry {
    // A null span list is treated as empty. Text without spans then goes straight into the
    // ClipData as plain text, and no SpannableString or Parcel is created.
    var spans: List<*>? = text.spanStyles
    val empty: List<*> = emptyList<Any?>()
    val list: List<*> = spans ?: empty
    var content: CharSequence = text.text
    if (!list.isEmpty()) {
        val spannable = SpannableString(content)
        val encoder = DataHolder(21, false)
        encoder.value = Parcel.obtain()
        if (spans == null) {
            spans = empty
        }
        val size = spans.size
        for (i in 0 until size) {
            val range = spans[i] as StyleRange
            val style = range.item as SpanStyleSpec
            val start = range.start
            val end = range.end
            (encoder.value as Parcel).recycle()
            // The Parcel from the previous pass (the one obtained before the loop, on the first
            // pass) is recycled just above and replaced here. Each span's Base64 payload therefore
            // holds only that span's fields.
            encoder.value = Parcel.obtain()
            val foreground = style.foreground
            val background = style.background
            val letterSpacing = style.letterSpacing
            val fontSize = style.fontSize
            val color = foreground.color()
            val unspecifiedColor = ColorValues.UNSPECIFIED
            // Each attribute that is set is written as a tag byte from 1 to 12 followed by its
            // payload, and unset attributes are left out entirely. A reader must dispatch on the
            // tags instead of reading at fixed offsets. Colors are written as longs, text units
            // through writeUnit and weights as ints.
            if (color != unspecifiedColor) {
                encoder.writeByte(1)
                val colorValue = style.foreground.color()
                (encoder.value as Parcel).writeLong(colorValue)
            }
            val unspecifiedUnit = TextUnits.UNSPECIFIED
            val sameSize = fontSize == unspecifiedUnit
            // synthesisCode starts at 2 and keeps that value only when fontSynthesis is 1. The
            // mapping traced below is 0 to 0, 65535 to 1, 1 to 2, 2 to 3, and anything else to 0.
            var synthesisCode = 2
            if (!sameSize) {
                encoder.writeByte(2)
                encoder.writeUnit(fontSize)
            }
            val fontWeight = style.fontWeight
            if (fontWeight != null) {
                encoder.writeByte(3)
                val weight = fontWeight.weight
                (encoder.value as Parcel).writeInt(weight)
            }
            val fontStyle = style.fontStyle
            if (fontStyle != null) {
                val styleValue = fontStyle.value
                encoder.writeByte(4)
                // The condition yields 1 only when styleValue is exactly 1. Values 0, 2 or any
                // other value are written as 0.
                encoder.writeByte((if (styleValue == 0 || styleValue != 1) 0 else 1).toByte())
            }
            val fontSynthesis = style.fontSynthesis
            if (fontSynthesis != null) {
                val synthesisValue = fontSynthesis.value
                encoder.writeByte(5)
                if (synthesisValue != 0) {
                    if (synthesisValue == 65535) {
                        synthesisCode = 1
                    } else if (synthesisValue != 1) {
                        if (synthesisValue == 2) {
                            synthesisCode = 3
                        } else {
                            synthesisCode = 0
                        }
                    }
                } else {
                    synthesisCode = 0
                }
                encoder.writeByte(synthesisCode.toByte())
            }
            val fontFeatures = style.fontFeatures
            if (fontFeatures != null) {
                encoder.writeByte(6)
                (encoder.value as Parcel).writeString(fontFeatures)
            }
            if (letterSpacing != unspecifiedUnit) {
                encoder.writeByte(7)
                encoder.writeUnit(letterSpacing)
            }
            val baselineShift = style.baselineShift
            if (baselineShift != null) {
                val multiplier = baselineShift.multiplier
                encoder.writeByte(8)
                encoder.writeFloat(multiplier)
            }
            val transform = style.geometricTransform
            if (transform != null) {
                encoder.writeByte(9)
                encoder.writeFloat(transform.scaleX)
                encoder.writeFloat(transform.skewX)
            }
            if (background != unspecifiedColor) {
                encoder.writeByte(10)
                (encoder.value as Parcel).writeLong(background)
            }
            val decoration = style.decoration
            if (decoration != null) {
                encoder.writeByte(11)
                val decorationMask = decoration.mask
                (encoder.value as Parcel).writeInt(decorationMask)
            }
            val shadow = style.shadow
            if (shadow != null) {
                encoder.writeByte(12)
                val shadowColor = shadow.color
                (encoder.value as Parcel).writeLong(shadowColor)
                val offset = shadow.offset
                // The shadow offset packs two float bit patterns in one long: the high 32 bits
                // become the first float and the low 32 bits the second. Each half is turned back
                // into a float with Float.fromBits.
                encoder.writeFloat(Float.fromBits((offset shr 32).toInt()))
                encoder.writeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                encoder.writeFloat(shadow.blurRadius)
            }
            val encoded = Base64.encodeToString((encoder.value as Parcel).marshall(), 0)
            // The annotation key names the payload and the value is the Base64 text. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range does
            // not join the span.
            spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
        }
        content = spannable
    }
    // Even when spans are present, the clip is still made with newPlainText. The span data travels
    // only as Annotation spans inside the CharSequence.
    val data = ClipData.newPlainText("plain text", content)
    return ClipboardEntry(data)
}

fun toggleableModifier(value: Boolean, role: SemanticRole, onValueChange: (Any?) -> Unit): UiModifier {
    return ToggleableElement(value, null, true, role, onValueChange)
}

/**
 * The delay is always 0. Bit 4 of mask replaces the given easing with Easings.DEFAULT_EASING, so
 * mask 4 ignores easing and mask 0 keeps it, even when it is null.
 */
fun defaultTween(durationMillis: Int, mask: Int, easing: EasingCurve?): TweenSpecValue {
    val resolvedEasing = if ((mask and 4) != 0) Easings.DEFAULT_EASING else easing
    return TweenSpecValue(durationMillis, 0, resolvedEasing)
}

/**
 * Bottom navigation bar. A full-width column carries the background and a semantics label, then a
 * 1-unit-high divider box, then a 57-unit-high row padded for the navigation-bar insets. The row
 * holds HOME, EXPLORE, the zap button, ACTIVITY and ME, spaced evenly, each tab in a 62-unit-wide
 * slot.
 */
fun ChatScreenRoot(
    uiState: PlayerUiState,
    onAction: (Any?) -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1833190180)
    // Dirty bits per parameter: uiState puts 4 (changed) or 2 (same) into 0x0E, and onAction puts
    // 32 or 16 into 0x70. The caller's changed bits are ORed over both groups.
    val bitmask = (if (composer.changed(uiState)) 4 else 2) or changed or
            (if (composer.changedInstance(onAction)) 32 else 16)
    // The second argument is false only when the bits under 0x13 equal 18: bit 0 clear, uiState
    // reported same (2) and onAction reported same (16). Only then may the composer skip to the
    // group end.
    if (composer.shouldExecute(bitmask and 1, (bitmask and 0x13) != 18)) {
        val colors = composer.consume(ThemeLocals.LocalColors) as AppColors
        val navStrings = StringResources.getStringRes(R.string.nav_sections, composer)
        val base = BaseModifier.EMPTY
        val fullWidth = SizeModifiers.fillMaxWidth(base, 1f)
        val backgroundColor = colors.background
        val rectangle = ObjectUtil.rectangleShape
        val navBackground = Boxes.background(fullWidth, backgroundColor, rectangle)
        val labelChanged = composer.changed(navStrings)
        // Remember pattern: the semantics lambda is rebuilt only when the label string changed or
        // the slot still holds EMPTY, which happens on first composition.
        var labelAction: Any? = composer.rememberedValue()
        val empty = ComposerSlots.EMPTY
        if (labelChanged || labelAction === empty) {
            labelAction = LabelSemantics(navStrings, 21)
            composer.updateRememberedValue(labelAction)
        }
        val navSemantics = SemanticsModifiers.semantics(navBackground, labelAction as (Any?) -> Unit)
        val columnPolicy = ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, composer, 0)
        val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ModifierMaterializer.materialize(composer, navSemantics)
        // Inline layout emission: start a reusable node, create it when inserting or reuse it
        // otherwise, then set the measure policy, locals, key hash and modifier in this order.
        // Each node opened this way must later be closed with composer.end(true).
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = UiNode.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeKeys.setMeasurePolicy
        NodeUpdater.set(setPolicy, composer, columnPolicy)
        val setLocals = ComposeKeys.setLocalMap
        NodeUpdater.set(setLocals, composer, columnLocals)
        val setKeyHash = ComposeKeys.setKeyHash
        NodeUpdater.set(setKeyHash, composer, columnKeyHash)
        NodeUpdater.finishKeyHash(composer)
        val setModifier = ComposeKeys.setModifier
        NodeUpdater.set(setModifier, composer, columnModifier)
        // top divider line
        BoxLayouts.Box(
            Boxes.background(
                SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1f), 1f),
                colors.divider,
                rectangle
            ),
            composer,
            0,
        )

        val rowWidth = SizeModifiers.fillMaxWidth(base, 1f)
        val navigationBars = LayoutHelpers.windowInsets(composer).navigationBars
        val insetSides = 0x20 or InsetSides.HORIZONTAL
        val rowContent = Boxes.paddingDefault(
            SizeModifiers.height(
                Converters.insetsPadding(rowWidth, InsetsPaddingModifier(navigationBars, insetSides)),
                57f
            ),
            6f, 6f, 6f, 0f, 8
        )
        val rowPolicy = RowLayouts.rowPolicy(CommonKit.ARRANGE_SPACE_EVENLY, ComposeKeys.centerVertically, composer, 54)
        val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val rowLocals = composer.currentLocalMap()
        val rowModifier = ModifierMaterializer.materialize(composer, rowContent)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, rowPolicy)
        NodeUpdater.set(setLocals, composer, rowLocals)
        NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, rowModifier)
        val slotModifier = SizeModifiers.width(base, 62f)
        // Shifting left by 3 moves the uiState bits from 0x0E to 0x70 and the onAction bits from
        // 0x70 to 0x380. This matches their positions in drawTab's parameter order.
        val shifted = bitmask shl 3
        // 0x186C06 marks tab, modifier, verticalPadding and fixedFontScale as static, so drawTab
        // never compares them.
        val tabFlags = (shifted and 0x70) or 0x186c06 or (shifted and 0x380)
        // Default 32 marks showLabel as defaulted. The false passed here is replaced by
        // true inside drawTab, so text labels are drawn.
        drawTab(
            tab = Screen.HOME,
            uiState = uiState,
            onAction = onAction,
            modifier = slotModifier,
            verticalPadding = 5f,
            showLabel = false,
            fixedFontScale = true,
            composer = composer,
            changed = tabFlags,
            default = 32,
        )
        drawTab(
            tab = Screen.EXPLORE,
            uiState = uiState,
            onAction = onAction,
            modifier = slotModifier,
            verticalPadding = 5f,
            showLabel = false,
            fixedFontScale = true,
            composer = composer,
            changed = tabFlags,
            default = 32,
        )
        // (bitmask and 0x70) == 32 means onAction was reported changed. The zap click lambda is
        // then rebuilt around the new onAction, otherwise the remembered one is reused.
        val zapClickChanged = (bitmask and 0x70) == 32
        var zapClick: Any? = composer.rememberedValue()
        if (zapClickChanged || zapClick === empty) {
            zapClick = TabClickAction(onAction, 9)
            composer.updateRememberedValue(zapClick)
        }
        SharedHelpers.ZapButton(
            0,
            6,
            zapClick as () -> Unit,
            composer,
            null,
            StringResources.getStringRes(R.string.nav_zap, composer),
            false,
        )
        drawTab(
            tab = Screen.ACTIVITY,
            uiState = uiState,
            onAction = onAction,
            modifier = slotModifier,
            verticalPadding = 5f,
            showLabel = false,
            fixedFontScale = true,
            composer = composer,
            changed = tabFlags,
            default = 32,
        )
        drawTab(
            tab = Screen.ME,
            uiState = uiState,
            onAction = onAction,
            modifier = slotModifier,
            verticalPadding = 5f,
            showLabel = false,
            fixedFontScale = true,
            composer = composer,
            changed = tabFlags,
            default = 32,
        )
        // The first end(true) closes the row node and the second closes the outer column node,
        // matching the two startReusableNode calls in reverse order.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }

    // A returned scope gets a RestartLambda holding the caller's original changed value and both
    // arguments, so this function can later be re-run on its own with the same inputs.
    composer.endRestartGroup()?.let {
        it.updateScope = RestartLambda(26, changed, uiState, onAction)
    }
}

/**
 * A Spacer whose only visible output is onDraw, drawn behind the given modifier. It uses the same
 * two-parameter dirty scheme and skip test as ChatScreenRoot: modifier in 0x0E, onDraw in 0x70,
 * skippable when the bits under 0x13 equal 18.
 */
fun SectionBackground(
    modifier: UiModifier,
    onDraw: (Any?) -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-932836462)
    val bitmask = (if (composer.changed(modifier)) 4 else 2) or changed or
            (if (composer.changedInstance(onDraw)) 32 else 16)
    if (composer.shouldExecute(bitmask and 1, (bitmask and 0x13) != 18)) {
        LayoutHelpers.Spacer(composer, UiExtras.drawBehind(modifier, onDraw))
    } else {
        composer.skipToGroupEnd()
    }

    composer.endRestartGroup()?.let {
        it.updateScope = RestartLambda(4, changed, modifier, onDraw)
    }
}

fun unitDensity(): DensityValue {
    return DensityValue(1f, 1f)
}

/**
 * Each call creates a new, independent MutableStateFlow, and null is allowed as the initial value.
 */
fun wrapNullable(value: Any?): MutableStateFlow<Any?> {
    return MutableStateFlow(value)
}

// Bit flags in `changed`/`default` follow the compose compiler's restart-group conventions.
fun drawTab(
    tab: Screen,
    uiState: PlayerUiState,
    onAction: (Any?) -> Unit,
    modifier: UiModifier,
    verticalPadding: Float,
    showLabel: Boolean,
    fixedFontScale: Boolean,
    composer: UiComposer,
    changed: Int,
    default: Int,
) {
    // Local copies exist because the defaulted-parameter handling below reassigns them inside the
    // body. The restart lambda then captures the reassigned values.
    var showLabel: Boolean = showLabel
    var fixedFontScale: Boolean = fixedFontScale
    composer.startRestartGroup(-82675771)
    // Each parameter owns a bit group in changed. A group of 0 means the caller did not decide, so
    // the parameter is compared here. tab is compared by ordinal. ChatScreenRoot and TabBar put 6
    // in the low bits, which marks tab as static and skips this comparison.
    var dirty: Int =
        if ((changed and 6) == 0) {
            (if (composer.changedInt(tab.ordinal)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(uiState)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onAction)) 256 else 128
    }
    if ((changed and 0xC00) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changedFloat(verticalPadding)) 16384 else 8192
    }
    // When bit 0x20 of default is set, this group is marked static (0x30000) without comparing,
    // and showLabel is replaced by true in the body. Bit 0x40 does the same for
    // fixedFontScale, replacing it with false.
    val labelDefault = default and 0x20
    if (labelDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composer.changedBoolean(showLabel)) 131072 else 65536
    }
    val fontDefault = default and 0x40
    if (fontDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.changedBoolean(fixedFontScale)) 1048576 else 524288
    }
    // 0x92493 takes bit 0 plus the low bit of every parameter group. 599186 is 0x92492, which is 2
    // | 16 | 128 | 1024 | 8192 | 65536 | 524288, meaning every group reports unchanged. The static
    // marks 0x30000 and 0x180000 include those low bits, so defaulted or static parameters count
    // as unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
        if (labelDefault != 0) showLabel = true
        if (fontDefault != 0) fixedFontScale = false

        // isSelected drives the icon variant, the content color, the label's font weight and the
        // selectable state of the clickable box.
        val isSelected = uiState.screen == tab
        val labelRes: Int
        // Both whens pick by ordinal 0–4, so a new Screen constant needs a branch in each of them.
        when (tab.ordinal) {
            0 -> labelRes = R.string.nav_home
            1 -> labelRes = R.string.nav_zap
            2 -> labelRes = R.string.nav_explore
            3 -> labelRes = R.string.nav_activity
            4 -> labelRes = R.string.nav_me
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        val label = StringResources.getStringRes(labelRes, composer)
        // Selected and unselected tabs pass different final arguments to AppIcons.icon, and Search
        // also changes its float argument. The ordinal 1 branch uses one form whatever isSelected
        // is.
        val icon = when (tab.ordinal) {
            0 -> if (isSelected) {
                AppIcons.icon(AppIcons.INSTANCE, Icon.Home, 0f, 2)
            } else {
                AppIcons.icon(AppIcons.INSTANCE, Icon.Home, 0f, 6)
            }

            1 -> AppIcons.icon(AppIcons.INSTANCE, Icon.Zap, 0f, 6)

            2 -> {
                val icons = AppIcons.INSTANCE
                if (isSelected) {
                    AppIcons.icon(icons, Icon.Search, 2.7f, 4)
                } else {
                    AppIcons.icon(icons, Icon.Search, 0f, 6)
                }
            }

            3 -> if (isSelected) {
                AppIcons.icon(AppIcons.INSTANCE, Icon.Bell, 0f, 2)
            } else {
                AppIcons.icon(AppIcons.INSTANCE, Icon.Bell, 0f, 6)
            }

            4 -> if (isSelected) {
                AppIcons.icon(AppIcons.INSTANCE, Icon.User, 0f, 2)
            } else {
                AppIcons.icon(AppIcons.INSTANCE, Icon.User, 0f, 6)
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

        val colors = composer.consume(ThemeLocals.LocalColors) as AppColors
        val contentColor = if (isSelected) colors.selectedColor else colors.unselectedColor
        var baseStyle = (composer.consume(ThemeLocals.LocalTypography) as Typography).nav
        // Both branches open a replace group with its own key and close it at once. The two shapes
        // stay apart in the slot table when fixedFontScale flips between recompositions.
        if (fixedFontScale) {
            // keep the label size independent of the system font scale
            composer.startReplaceGroup(-1976427940)
            val density = composer.consume(DensityLocals.LocalDensity) as ScreenDensity
            // The typography's font size and line height are converted through the density's
            // unscaledSp, so the nav label keeps its size under any system font scale. All other
            // style fields are copied unchanged.
            baseStyle = TextStyle.copy(
                baseStyle,
                0L,
                density.unscaledSp(TextUnits.valueOf(baseStyle.span.fontSize)),
                null,
                null,
                0L,
                null,
                density.unscaledSp(TextUnits.valueOf(baseStyle.paragraph.lineHeight)),
                null,
                16646141,
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1976266678)
            composer.end(false)
        }

        val clickMod = UiExtras.clip(modifier, RoundedShapes.rounded(12f))
        val role = SemanticRole(4)
        // The click lambda is rebuilt when tab was reported changed (group 0x0E equal to 4) or
        // onAction was (group 0x380 equal to 256). The lambda captures both.
        val clickChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
        var clickAction: Any? = composer.rememberedValue()
        if (clickChanged || clickAction === ComposerSlots.EMPTY) {
            clickAction = TabSelectAction(onAction, tab, 10)
            composer.updateRememberedValue(clickAction)
        }
        val clickableOwner = CommonKit.selectable(clickMod, isSelected, role, clickAction as () -> Unit)
        val boxPolicy = Boxes.boxMeasurePolicy(ComposeKeys.center, false)
        val boxKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val boxLocals = composer.currentLocalMap()
        val boxModifier = ModifierMaterializer.materialize(composer, clickableOwner)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = UiNode.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeKeys.setMeasurePolicy
        NodeUpdater.set(setPolicy, composer, boxPolicy)
        val setLocals = ComposeKeys.setLocalMap
        NodeUpdater.set(setLocals, composer, boxLocals)
        val setKeyHash = ComposeKeys.setKeyHash
        NodeUpdater.set(setKeyHash, composer, boxKeyHash)
        NodeUpdater.finishKeyHash(composer)
        val setModifier = ComposeKeys.setModifier
        NodeUpdater.set(setModifier, composer, boxModifier)
        val boxScope = ComposeKeys.INSTANCE
        val base = BaseModifier.EMPTY
        val columnContent = Boxes.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1f), 0f, verticalPadding, 1)
        val alignment = ComposeKeys.centerHorizontally
        val columnPolicy = ColumnPolicies.columnPolicy(
            SpacedArrangement(2f, true, SpacingAlignment(6)),
            alignment,
            composer,
            54,
        )
        val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ModifierMaterializer.materialize(composer, columnContent)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, columnPolicy)
        NodeUpdater.set(setLocals, composer, columnLocals)
        NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, columnModifier)
        // The icon receives the label as its content description only when no text label is drawn
        // beside it, so the label is never given to the icon and the text at the same time.
        IconWidgets.Icon(
            icon,
            if (showLabel) null else label,
            null,
            0f,
            contentColor,
            composer,
            0,
            12,
        )
        if (showLabel) {
            composer.startReplaceGroup(595242469)
            TextViews.text(
                label,
                null,
                contentColor,
                0L,
                if (isSelected) FontWeights.SEMI_BOLD else FontWeights.MEDIUM,
                0L,
                null,
                0L,
                1,
                false,
                1,
                0,
                baseStyle,
                composer,
                0,
                28032,
                102330,
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(595583097)
            composer.end(false)
        }
        // This closes the inner column. The badge that follows is emitted inside the outer box,
        // aligned to its top end and shifted 10 units, and only for the ACTIVITY tab. The final
        // end(true) then closes the box.
        composer.end(true)
        if (tab == Screen.ACTIVITY) {
            composer.startReplaceGroup(1363457465)
            BadgeWidgets.UnreadBadge(
                uiState.unreadCount,
                UiExtras.offset(boxScope.align(base, ComposeKeys.topEnd), 10f, 0f),
                0L,
                composer,
                0,
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(1363559331)
            composer.end(false)
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }

    composer.endRestartGroup()?.let {
        it.updateScope = TabRestartLambda(
            tab, uiState, onAction, modifier, verticalPadding, showLabel, fixedFontScale, changed, default
        )
    }
}

/**
 * Side navigation rail. It is 54 units wide when currentSheet is SheetMode.PL and 84 otherwise,
 * fills the height and is padded for the union of system-bar and display-cutout insets. A column
 * holds the zap button, then HOME, EXPLORE and ACTIVITY, then a weighted spacer that pushes ME to
 * the bottom.
 */
fun TabBar(
    uiState: PlayerUiState,
    currentSheet: SheetMode,
    onAction: (Any?) -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(166545868)
    // Three groups: uiState in 0x0E, currentSheet by ordinal in 0x70, onAction in 0x380. Unlike
    // drawTab, all three are always compared here, even when the caller's changed bits already
    // decided them.
    val bitmask = changed or
            (if (composer.changed(uiState)) 4 else 2) or
            (if (composer.changedInt(currentSheet.ordinal)) 32 else 16) or
            (if (composer.changedInstance(onAction)) 256 else 128)
    // 0x93 selects bit 0 and the low bit of each of the three groups. 146 is 0x92, which is 2 | 16
    // | 128, meaning all three report unchanged and the body may be skipped.
    if (composer.shouldExecute(bitmask and 1, (bitmask and 0x93) != 146)) {
        val colors = composer.consume(ThemeLocals.LocalColors) as AppColors
        val compactSheet = SheetMode.PL
        val compact = currentSheet == compactSheet
        val strings = StringResources.getStringRes(R.string.nav_sections, composer)
        val base = BaseModifier.EMPTY
        val railBackground = Boxes.background(
            SizeModifiers.fillMaxHeight(base, 1f),
            colors.background,
            ObjectUtil.rectangleShape
        )
        val colorsChanged = composer.changed(colors)
        var borderDrawer: Any? = composer.rememberedValue()
        val empty = ComposerSlots.EMPTY
        // The border-drawing lambda is remembered per colors value, so a theme change rebuilds it
        // while ordinary recompositions reuse the same instance.
        if (colorsChanged || borderDrawer === empty) {
            borderDrawer = RailBorderDrawer(colors, 2)
            composer.updateRememberedValue(borderDrawer)
        }
        val bordered = UiExtras.drawBehind(railBackground, borderDrawer as (Any?) -> Unit)
        val systemBars = LayoutHelpers.windowInsets(composer).systemBars
        val displayCutout = LayoutHelpers.windowInsets(composer).displayCutout
        val insets = UnionInsets(systemBars, displayCutout)
        val insetSides = InsetSides.START or 0x30
        val padded = Boxes.paddingDefault(
            SizeModifiers.width(
                Converters.insetsPadding(bordered, InsetsPaddingModifier(insets, insetSides)),
                if (currentSheet == compactSheet) 54f else 84f
            ),
            0f,
            if (compact) 1f else 10f,
            0f,
            if (compact) 12f else 20f,
            5,
        )
        val labelChanged = composer.changed(strings)
        var labelAction: Any? = composer.rememberedValue()
        if (labelChanged || labelAction === empty) {
            labelAction = LabelSemantics(strings, 20)
            composer.updateRememberedValue(labelAction)
        }
        val railContent = SemanticsModifiers.semantics(padded, labelAction as (Any?) -> Unit)
        val alignment = ComposeKeys.centerHorizontally
        val spacing = if (compact) 2f else 8f
        val columnPolicy = ColumnPolicies.columnPolicy(
            SpacedArrangement(spacing, true, SpacingAlignment(6)),
            alignment,
            composer,
            48,
        )
        val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ModifierMaterializer.materialize(composer, railContent)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, columnPolicy)
        NodeUpdater.set(ComposeKeys.setLocalMap, composer, columnLocals)
        NodeUpdater.set(ComposeKeys.setKeyHash, composer, columnKeyHash)
        NodeUpdater.finishKeyHash(composer)
        NodeUpdater.set(ComposeKeys.setModifier, composer, columnModifier)
        // Compact mode also narrows each tab to 44 units and uses 8 units of vertical padding,
        // against 66 and 7 in the wide rail. The spacing between items shrinks from 8 to 2.
        val tabModifier = SizeModifiers.width(base, if (compact) 44f else 66f)
        val tabPadding = if (compact) 8f else 7f
        val actionBits = bitmask and 0x380
        val zapClickChanged = actionBits == 256
        var zapClick: Any? = composer.rememberedValue()
        if (zapClickChanged || zapClick === empty) {
            zapClick = TabClickAction(onAction, 8)
            composer.updateRememberedValue(zapClick)
        }
        SharedHelpers.ZapButton(
            0,
            0,
            zapClick as () -> Unit,
            composer,
            Boxes.paddingDefault(base, 0f, 0f, 0f, if (compact) 0f else 8f, 7),
            StringResources.getStringRes(R.string.nav_zap, composer),
            compact,
        )
        // With compact true the tabs draw icons only; text labels appear only in the wide rail.
        val showLabels = !compact
        // uiState's bits move from 0x0E to 0x70 for drawTab. onAction's 0x380 group already
        // lines up because it is the third parameter in both functions. 6 marks tab as static, and
        // currentSheet's bits are dropped.
        val tabFlags = ((bitmask shl 3) and 0x70) or 6 or actionBits
        // Default 64 marks fixedFontScale as defaulted, and drawTab sets it to false, so
        // labels here follow the system font scale.
        drawTab(
            tab = Screen.HOME,
            uiState = uiState,
            onAction = onAction,
            modifier = tabModifier,
            verticalPadding = tabPadding,
            showLabel = showLabels,
            fixedFontScale = false,
            composer = composer,
            changed = tabFlags,
            default = 64,
        )
        drawTab(Screen.EXPLORE, uiState, onAction, tabModifier, tabPadding, showLabels, false, composer, tabFlags, 64)
        drawTab(Screen.ACTIVITY, uiState, onAction, tabModifier, tabPadding, showLabels, false, composer, tabFlags, 64)
        LayoutHelpers.Spacer(composer, WeightModifier(1f, true))
        drawTab(Screen.ME, uiState, onAction, tabModifier, tabPadding, showLabels, false, composer, tabFlags, 64)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }

    composer.endRestartGroup()?.let {
        it.updateScope = RailRestartLambda(uiState, currentSheet, onAction, changed, 8)
    }
}

/**
 * Shows one of five screens chosen by uiState.screen's ordinal. Each screen sits in its own
 * replace group with a distinct key, so switching screens replaces the content instead of reusing
 * the previous screen's slots. All five receive the same fill-max-size modifier and the same
 * remapped flags.
 */
fun ChatScreenContent(
    uiState: PlayerUiState,
    playerViewModel: PlayerViewModel,
    currentSheet: SheetMode,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1398017719)
    var bitmask = if ((changed and 6) == 0) {
        (if (composer.changed(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // When the caller sets 0x40 in changed, the view model is compared with changedInstance;
        // otherwise it is compared with changed. In both cases the result goes into 32 or 16 in
        // group 0x70.
        val viewModelChanged = if ((changed and 0x40) == 0) {
            composer.changed(playerViewModel)
        } else {
            composer.changedInstance(playerViewModel)
        }
        bitmask = bitmask or if (viewModelChanged) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        bitmask = bitmask or if (composer.changedInt(currentSheet.ordinal)) 256 else 128
    }
    if (composer.shouldExecute(bitmask and 1, (bitmask and 0x93) != 146)) {
        val fillMaxSize = Sizes.FILL_MAX_SIZE
        // Ordinals map to screens in this order: 0 home, 1 zap, 2 explore, 3 activity, 4 me. This
        // matches the label order in drawTab.
        when (uiState.screen.ordinal) {
            0 -> {
                composer.startReplaceGroup(829741239)
                // The uiState, view model and sheet groups pass through at the same positions.
                // 0xC00 marks the fourth argument, the constant fill-max-size modifier, as static,
                // and 0x40 keeps the identity comparison for the view model.
                HomeScreens.HomeScreen(uiState, playerViewModel, currentSheet, fillMaxSize, composer, bitmask and 0xe or 0xc40 or (bitmask and 0x70) or (bitmask and 0x380))
                composer.end(false)
            }
            1 -> {
                composer.startReplaceGroup(829743446)
                CoreHelpers.ZapScreen(uiState, playerViewModel, currentSheet, fillMaxSize, composer, bitmask and 0xe or 0xc40 or (bitmask and 0x70) or (bitmask and 0x380))
                composer.end(false)
            }
            2 -> {
                composer.startReplaceGroup(829745754)
                Toolkit.ExploreScreen(uiState, playerViewModel, currentSheet, fillMaxSize, composer, bitmask and 0xe or 0xc40 or (bitmask and 0x70) or (bitmask and 0x380))
                composer.end(false)
            }
            3 -> {
                composer.startReplaceGroup(829748219)
                ActivityScreens.ActivityScreen(uiState, playerViewModel, currentSheet, fillMaxSize, composer, bitmask and 0xe or 0xc40 or (bitmask and 0x70) or (bitmask and 0x380))
                composer.end(false)
            }
            4 -> {
                composer.startReplaceGroup(829750517)
                ModifierHelpers.MeScreen(uiState, playerViewModel, currentSheet, fillMaxSize, composer, bitmask and 0xe or 0xc40 or (bitmask and 0x70) or (bitmask and 0x380))
                composer.end(false)
            }
            else -> {
                // An unknown ordinal still opens and closes an empty group before the throw.
                composer.startReplaceGroup(829740138)
                composer.end(false)
                throw NoWhenBranchMatchedException()
            }
        }
    } else {
        composer.skipToGroupEnd()
    }

    composer.endRestartGroup()?.let {
        it.updateScope = ContentRestartLambda(uiState, playerViewModel, currentSheet, changed, 4)
    }
}

/**
 * Looks up the Activity that hosts LocalView and runs ImmersiveEffect as a side effect of the
 * composition. When no Activity is found in the context chain, nothing is applied.
 */
fun WindowImmersive(
    immersive: Boolean,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1575026167)
    val bitmask = (if (composer.changedBoolean(immersive)) 4 else 2) or changed
    if (composer.shouldExecute(bitmask and 1, (bitmask and 3) != 2)) {
        val view = composer.consume(PlatformLocals.LOCAL_VIEW) as View
        var context: Context = view.context
        // walk the wrapper chain up to the hosting activity
        val activity: Activity?
        while (true) {
            if (context is Activity) {
                activity = context
                break
            }
            if (context !is ContextWrapper) {
                activity = null
                break
            }
            context = context.baseContext
        }

        // The early return skips the normal endRestartGroup at the end, so the group is ended here
        // and given its own restart lambda. It differs from the normal one only in its last
        // argument.
        if (activity == null) {
            composer.endRestartGroup()?.let {
                it.updateScope = ImmersiveRestartLambda(immersive, changed, 0)
            }
            return
        }

        // The effect lambda is rebuilt when the activity instance, the view instance or the
        // immersive flag changed. The flag counts as changed when group 0x0E equals 4.
        val windowMod = composer.changedInstance(activity) or composer.changedInstance(view) or
                ((bitmask and 0xE) == 4)
        var immersiveEffect: Any? = composer.rememberedValue()
        if (windowMod || immersiveEffect === ComposerSlots.EMPTY) {
            immersiveEffect = ImmersiveEffect(activity, view, immersive)
            composer.updateRememberedValue(immersiveEffect)
        }
        Effects.SideEffect(immersiveEffect as () -> Unit, composer)
    } else {
        composer.skipToGroupEnd()
    }

    composer.endRestartGroup()?.let {
        it.updateScope = ImmersiveRestartLambda(immersive, changed, 1)
    }
}

fun ChatRoute(
    playerViewModel: PlayerViewModel,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(393858380)
    val bitmask = (if (composer.changedInstance(playerViewModel)) 4 else 2) or changed
    if (composer.shouldExecute(bitmask and 1, (bitmask and 3) != 2)) {
        // controller is the collected state of the view model's uiState flow. Every later read of
        // controller.value in this body gets the latest PlayerUiState.
        val controller = StateHelpers.collectAsState(playerViewModel.uiState, composer)
        var sheetValue: Any? = composer.rememberedValue()
        val empty = ComposerSlots.EMPTY
        // The SheetController is remembered with no keys. It is created once when the slot is
        // EMPTY and then kept for as long as this group stays in the composition.
        if (sheetValue === empty) {
            sheetValue = SheetController()
            composer.updateRememberedValue(sheetValue)
        }
        val sheetController = sheetValue as SheetController
        val context = composer.consume(PlatformLocals.LOCAL_CONTEXT) as Context
        // The Zap screen is treated as immersive. This flag chooses both the WindowImmersive
        // request and the second ScaffoldHost argument.
        val isImmersive = (controller.value as PlayerUiState).screen == Screen.ZAP
        val viewModelBits = bitmask and 0xE
        val syncChanged = ((viewModelBits == 4) or composer.changedInstance(playerViewModel)) or
                composer.changed(sheetController)
        var syncEffect: Any? = composer.rememberedValue()
        if (syncChanged || syncEffect === empty) {
            syncEffect = SheetSyncEffect(playerViewModel, sheetController, null, 3)
            composer.updateRememberedValue(syncEffect)
        }
        // Both launched effects are keyed on playerViewModel, so their coroutines restart only
        // when the view model changes. A rebuilt lambda under the same key does not restart them.
        Effects.LaunchedEffect(syncEffect as (Any?, Any?) -> Any?, composer, playerViewModel)
        val contextChanged = ((viewModelBits == 4) or composer.changedInstance(playerViewModel)) or
                composer.changedInstance(context) or composer.changed(sheetController)
        var contextEffect: Any? = composer.rememberedValue()
        if (contextChanged || contextEffect === empty) {
            contextEffect = ResourceCoroutine(playerViewModel, sheetController, context, null, 10)
            composer.updateRememberedValue(contextEffect)
        }
        Effects.LaunchedEffect(contextEffect as (Any?, Any?) -> Any?, composer, playerViewModel)
        // back is handled while something is stacked or another tab than home is shown
        val hasExited = (controller.value as PlayerUiState).hasBackStack ||
                (controller.value as PlayerUiState).screen != Screen.HOME
        val backChanged = (viewModelBits == 4) or composer.changedInstance(playerViewModel)
        var backAction: Any? = composer.rememberedValue()
        if (backChanged || backAction === empty) {
            backAction = BackAction(playerViewModel, 5)
            composer.updateRememberedValue(backAction)
        }
        CommonKit.BackHandler(hasExited, backAction as () -> Unit, composer, 0)
        val crossfadeKey = (controller.value as PlayerUiState).screen
        val tabChanged = composer.changed(controller) or composer.changedInstance(context)
        var tabEffect: Any? = composer.rememberedValue()
        if (tabChanged || tabEffect === empty) {
            tabEffect = TabChangeEffect(context, controller, null, 3)
            composer.updateRememberedValue(tabEffect)
        }
        // This effect is keyed on the current screen, so its coroutine is restarted every time the
        // screen changes.
        Effects.LaunchedEffect(tabEffect as (Any?, Any?) -> Any?, composer, crossfadeKey)
        val contentChanged = (viewModelBits == 4) or composer.changed(playerViewModel)
        var contentValue: Any? = composer.rememberedValue()
        // The nested ComposableLambdaCache chain is built only on first composition or when the
        // view model changes. Later recompositions reuse the remembered outer lambda as
        // sheetContent.
        if (contentChanged || contentValue === empty) {
            val routeContent = RouteContent(playerViewModel, 3)
            val routeLambda = ComposableLambdaCache(-981594195, true, routeContent)
            val wrapper = ContentWrapper(routeLambda, 4)
            val wrapperLambda = ComposableLambdaCache(561467799, true, wrapper)
            val holder = ContentHolder(wrapperLambda)
            val holderContent = RouteContent(holder, 2)
            val holderLambda = ComposableLambdaCache(-525773808, true, holderContent)
            composer.updateRememberedValue(holderLambda)
            contentValue = holderLambda
        }
        val sheetContent = contentValue as ComposableLambdaCache
        val configuration = composer.consume(PlatformLocals.LOCAL_CONFIGURATION) as Configuration
        // uiMode and 0x30 is the night-mode mask, and 32 is the night-yes value. Immersive mode is
        // therefore requested only outside night mode and when the Zap screen is not shown.
        WindowImmersive((configuration.uiMode and 0x30) != 32 && !isImmersive, composer, 0)
        ScaffoldHost.render(
            false,
            isImmersive,
            ComposableLambdas.remember(
                1632236263,
                ItemLambda(sheetController, playerViewModel, isImmersive, controller, sheetContent),
                composer
            ),
            composer,
            384,
        )
    } else {
        composer.skipToGroupEnd()
    }

    composer.endRestartGroup()?.let {
        it.updateScope = RouteRestartLambda(playerViewModel, changed, 27)
    }
}

/**
 * An alpha of exactly 1 returns modifier unchanged and adds no graphics layer. Any other value,
 * including values above 1, adds a graphicsLayer with that alpha.
 */
fun alpha(modifier: UiModifier, alpha: Float): UiModifier {
    if (alpha == 1f) {
        return modifier
    }
    return UiExtras.graphicsLayer(modifier, alpha, 0f, 0L, null, true, 0L, 0L, 1044475)
}

/**
 * Returns the argument when it is non-null. Otherwise error throws IllegalStateException, so a
 * caller never gets null back.
 */
fun requireComposition(composition: CompositionRef?): CompositionRef? {
    if (composition != null) {
        return composition
    }
    error("Inconsistent composition")
}

// Finds the nearest ancestor that can bring this node into view and asks it to do so.
suspend fun bringIntoViewAncestor(node: DelegatableRef, boundsProvider: () -> Unit) {
    // A detached node does nothing. Because of this outer check, the inner unattached check can
    // never throw.
    if ((node as FormatBase).node.isAttached) {
        val element = node as FormatBase
        if (!element.node.isAttached) {
            error("visitAncestors called on an unattached node")
        }
        var current: FormatBase? = element.node.parent
        var layoutNode: UiNode? = GraphHelpers.requireLayoutNode(node)
        var found: FormatBase? = null
        // Walks up from this node's parent inside its layout node, then through each ancestor
        // layout node starting from its tail. Layout nodes whose aggregate kind set lacks bit
        // 0x80000 are skipped whole. Within a delegating node, the search descends into delegates
        // carrying that bit. A single match is followed in place, and several are pushed on a
        // stack with room for 16 and popped one by one.
        search@ while (layoutNode != null) {
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x80000) != 0) {
                        var candidate: FormatBase? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is BringIntoViewParentRef) {
                                found = candidate
                                break@search
                            }
                            if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNodeRef) {
                                var delegate: FormatBase? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x80000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<FormatBase>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = GraphHelpers.popOrNull(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentNode()
            current = if (layoutNode != null && layoutNode.nodes != null) layoutNode.nodes.tail else null
        }
        // The first BringIntoViewParentRef found is the closest such ancestor. When none exists,
        // the call returns without doing anything.
        val parent = found as BringIntoViewParentRef?
        if (parent != null) {
            val coordinates = GraphHelpers.requireCoordinator(node)
            // The parent gets this node's coordinates and a lambda that combines boundsProvider
            // with those coordinates.
            parent.bringChildIntoView(coordinates, BoundLambda(boundsProvider, coordinates, 8))
        }
    }
}

/**
 * -1 is conflated and becomes capacity 0 with DROP_OLDEST. -2 is buffered and passes through with
 * SUSPEND, as do non-negative capacities. Any other negative value throws. A FusibleFlow merges
 * the buffer into itself, while any other flow is wrapped in a BufferedFlow.
 */
fun withBuffer(flow: Flow<Any?>, capacity: Int): Flow<Any?>? {
    var bufferCapacity = capacity
    if (bufferCapacity < 0 && bufferCapacity != -2 && bufferCapacity != -1) {
        throw IllegalArgumentException(
            "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + bufferCapacity
        )
        return null
    }
    val overflow: BufferOverflow
    if (bufferCapacity == -1) {
        // CONFLATED
        bufferCapacity = 0
        overflow = BufferOverflow.DROP_OLDEST
    } else {
        overflow = BufferOverflow.SUSPEND
    }
    if (flow is FusibleFlow<*>) {
        return flow.fuse(EmptyCoroutineContext, bufferCapacity, overflow)
    }
    return BufferedFlow(flow, null, bufferCapacity, overflow, 2)
}

/**
 * Snapshot state can be saved only when its policy is one of the three standard ones and its inner
 * value is null or can itself be saved, which is checked recursively. A null value is not snapshot
 * state, matches none of the seven types and so gives false.
 */
fun canBeSaved(value: Any?): Boolean {
    if (value !is SnapshotStateRef) {
        // A lambda that implements Serializable is rejected here before the type list is checked,
        // where it would otherwise match Serializable.
        if (value is Function<*> && value is Serializable) {
            return false
        }
        for (i in 0 until 7) {
            if (PARCELABLE_TYPES[i].isInstance(value)) {
                return true
            }
        }
        return false
    }
    if (value.policy() != Policies.NEVER_EQUAL && value.policy() != Policies.STRUCTURAL_EQUALITY &&
        value.policy() != Policies.REFERENTIAL_EQUALITY
    ) {
        return false
    }
    val inner = value.value
    if (inner != null) {
        return canBeSaved(inner)
    }
    return true
}

/**
 * An IntArray is widened into a new LongArray of the same length. A LongArray is returned as the
 * same instance. Anything else, including null, gives null.
 */
fun asLongArray(serializable: Serializable?): LongArray? {
    if (serializable is IntArray) {
        val longs = LongArray(serializable.size)
        for (i in serializable.indices) {
            longs[i] = serializable[i].toLong()
        }
        return longs
    }
    if (serializable is LongArray) {
        return serializable
    }
    return null
}

// Picks the smallest slot array that can index the given number of buckets.
fun createHashTable(buckets: Int): Any? {
    // buckets must be a power of two from 2 to 2^30. Up to 256 gives a ByteArray, up to 65536 a
    // ShortArray, and anything larger an IntArray. Example: 512 gives ShortArray(512), and 300
    // throws because it is not a power of two.
    if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
        if (buckets <= 256) {
            return ByteArray(buckets)
        }
        if (buckets <= 65536) {
            return ShortArray(buckets)
        }
        return IntArray(buckets)
    }
    throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets)
    return null
}

fun fitPrioritizingHeight(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
): Long {
    // Packs constraints where width and height share a fixed bit budget. Height keeps up to
    // 262142, and the width limit shrinks as height grows. Int.MAX_VALUE for a maximum passes
    // through unchanged as unbounded.
    var widthLimit = 262142
    val clampedMinHeight = min(minHeight, 262142)
    val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else min(maxHeight, 262142)
    // When the maximum height is unbounded, the minimum height decides the width limit.
    val heightBound = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
    // the larger the height, the fewer bits remain for the width
    if (heightBound >= 8191) {
        if (heightBound < 32767) {
            widthLimit = 65534
        } else if (heightBound < 65535) {
            widthLimit = 32766
        } else {
            if (heightBound >= 262143) {
                ConstraintsFactory.invalidSize(heightBound)
                NothingErrors.raise()
                return 0L
            }
            widthLimit = 8190
        }
    }
    val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) min(widthLimit, maxWidth) else Int.MAX_VALUE
    return ConstraintsFactory.create(min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
}

/**
 * Mirror image of fitPrioritizingHeight. Width keeps up to 262142 and the height limit shrinks as
 * width grows. Example: maxWidth 10000 limits the height bounds to 65534.
 */
fun fitPrioritizingWidth(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
): Long {
    var heightLimit = 262142
    val clampedMinWidth = min(minWidth, 262142)
    val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
    // Same scheme as fitPrioritizingHeight, with the width deciding how much room the height gets.
    val widthBound = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
    // the larger the width, the fewer bits remain for the height
    if (widthBound >= 8191) {
        if (widthBound < 32767) {
            heightLimit = 65534
        } else if (widthBound < 65535) {
            heightLimit = 32766
        } else {
            if (widthBound >= 262143) {
                ConstraintsFactory.invalidSize(widthBound)
                NothingErrors.raise()
                return 0L
            }
            heightLimit = 8190
        }
    }
    val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) min(heightLimit, maxHeight) else Int.MAX_VALUE
    return ConstraintsFactory.create(clampedMinWidth, clampedMaxWidth, min(heightLimit, minHeight), clampedMaxHeight)
}

/**
 * When disabled, only the empty modifier is appended, so the chain gets no FocusableElement and
 * interactionSource is not used.
 */
fun focusable(modifier: UiModifier, enabled: Boolean, interactionSource: InteractionSource): UiModifier {
    return modifier.then(if (enabled) FocusableElement(interactionSource) else BaseModifier.EMPTY)
}

/**
 * The lock is held across the whole call, including the wait below, so concurrent callers queue
 * behind it. A thread with no looper, or the main thread, fetches the service directly. Any other
 * looper thread hands the fetch to BackgroundExecutor and blocks until the loader opens the
 * condition.
 */
@Synchronized
fun obtainAudioManager(context: Context): AudioManager {
    val applicationContext = context.applicationContext
    if (applicationContext != null) {
        audioManager = null
    }
    val cached = audioManager
    if (cached != null) {
        return cached
    }
    val looper = Looper.myLooper()
    if (looper != null && looper != Looper.getMainLooper()) {
        // fetch on a background executor and wait for it
        val loaded = ConditionVariable()
        BackgroundExecutor.get().execute(AudioManagerLoader(applicationContext, loaded, 1))
        loaded.block()
        return audioManager!!
    }
    // "audio" is the name of the platform's audio system service.
    val systemService = applicationContext.getSystemService("audio") as AudioManager
    audioManager = systemService
    return systemService
}

/**
 * -3 is the decoder's unknown-name result. Any other index is returned as it is, and so is -3 when
 * alternative names are disabled. Otherwise a name-to-index map is built once per descriptor by
 * DeserializationNamesMap, cached in the Json's schema cache under slotKeyInstance, and consulted
 * for the name.
 */
fun jsonElementIndex(descriptor: SerialDescriptor, json: Json, name: String): Int {
    checkDescriptorKind(json, descriptor)
    val index = descriptor.getElementIndex(name)
    if (index != -3 || !json.configuration.useAlternativeNames) {
        return index
    }
    val schemaCache = json.schemaCache
    val loader = DeserializationNamesMap(descriptor, json)
    @Suppress("UNCHECKED_CAST")
    val cacheMap = schemaCache.value as ConcurrentHashMap<Any, Any>
    val perDescriptor = cacheMap[descriptor] as Map<*, *>?
    val key = slotKeyInstance
    var names: Any? = null
    val cached: Any? = perDescriptor?.get(key)
    if (cached != null) {
        names = cached
    }
    if (names == null) {
        names = loader.compute()
        // The per-descriptor map is created lazily with an initial capacity of 2. Two threads that
        // both miss may each compute the names, and the later put replaces the earlier one.
        var entry: Any? = cacheMap[descriptor]
        if (entry == null) {
            entry = ConcurrentHashMap<Any?, Any?>(2)
            cacheMap[descriptor] = entry
        }
        @Suppress("UNCHECKED_CAST")
        (entry as MutableMap<Any?, Any?>).put(key, names)
    }
    val found = (names as Map<*, *>)[name] as Int?
    if (found != null) {
        return found
    }
    return -3
}

/**
 * Same lookup as jsonElementIndex, but an unknown name throws SerializationException. The message
 * names the descriptor and the element, followed by suffix.
 */
fun requireJsonElementIndex(descriptor: SerialDescriptor, json: Json, name: String, suffix: String): Int {
    val index = jsonElementIndex(descriptor, json, name)
    if (index == -3) {
        throw SerializationException(descriptor.serialName + " does not contain element with name '" + name + "'" + suffix)
    }
    return index
}

/**
 * Reads a 4-bit frequency index. 15 means an explicit 24-bit rate follows and needs at least 24
 * remaining bits. 13 and 14 are rejected. Indices 0 to 12 index AAC_SAMPLE_RATES.
 */
@Throws(ParserException::class)
fun readSampleRate(bits: ParsableBitArray): Int {
    val frequencyIndex = bits.readBits(4)
    if (frequencyIndex == 15) {
        // explicit 24-bit sample rate follows
        if (bits.bitsLeft() < 24) {
            throw ParserException.createForMalformedContainer("AAC header insufficient data", null)
        }
        return bits.readBits(24)
    }
    if (frequencyIndex >= 13) {
        throw ParserException.createForMalformedContainer("AAC header wrong Sampling Frequency Index", null)
    }
    return AAC_SAMPLE_RATES[frequencyIndex]
}

/**
 * Passes the exception to every registered handler in order, and a throwing handler does not stop
 * the loop. That handler's error is wrapped with the original added as suppressed, unless it is
 * the same object, and sent to the current thread's uncaught handler. Finally the original
 * exception, with a ContextDiagnostic suppressed, always goes to the uncaught handler as well.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    @Suppress("UNCHECKED_CAST")
    for (handler in ExceptionHandlers.HANDLERS as List<CoroutineExceptionHandler>) {
        try {
            handler.handleException(context, exception)
        } catch (handlerError: Throwable) {
            val reported: Throwable
            if (exception === handlerError) {
                reported = exception
            } else {
                reported = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
                reported.addSuppressed(exception)
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }
    }
    try {
        exception.addSuppressed(ContextDiagnostic(context))
    } catch (ignored: Throwable) {
        // attaching the diagnostic is best effort
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

/**
 * The global ignoreUnknownKeys setting wins. Otherwise the result is true only when the descriptor
 * carries a JsonIgnoreUnknownKeys annotation, and an empty annotation list gives false.
 */
fun ignoresUnknownKeys(json: Json, descriptor: SerialDescriptor): Boolean {
    if (!json.configuration.ignoreUnknownKeys) {
        val annotations = descriptor.annotations
        if (annotations == null || !annotations.isEmpty()) {
            for (annotation in annotations) {
                if (annotation is JsonIgnoreUnknownKeys) {
                    return true
                }
            }
            return false
        }
        return false
    }
    return true
}

/**
 * Bit 2 of mask forces RepeatBehavior.Restart and bit 4 forces an initial offset of 0. Example:
 * mask 6 gives Restart with offset 0 whatever was passed, and mask 0 keeps both arguments.
 */
fun defaultRestart(
    mask: Int,
    initialOffset: Long,
    repeatBehavior: RepeatBehavior,
    animation: TweenSpecValue,
): InfiniteRepeat {
    val mode = if ((mask and 2) != 0) RepeatBehavior.Restart else repeatBehavior
    val offset = if ((mask and 4) != 0) 0L else initialOffset
    return InfiniteRepeat(animation, mode, offset)
}
