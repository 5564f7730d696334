package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * Stands in for kotlinx.serialization's internal buildDeserializationNamesMap (as the lambda the
 * schema cache computes): the other names a descriptor's elements may be decoded from, each to its
 * element index. These are the @JsonNames of each element, then the element's name lowercased
 * (enums decoded case-insensitively) or as the naming strategy gives it (classes). A name given
 * twice throws.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
class DeserializationNamesMap(private val descriptor: SerialDescriptor, private val json: Json) {
    fun compute(): Map<String, Int> {
        val names = HashMap<String, Int>()
        val lowercaseEnums = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
        val strategy = if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
        for (i in 0 until descriptor.elementsCount) {
            descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names?.forEach { name ->
                put(names, if (lowercaseEnums) name.lowercase() else name, i)
            }
            val name = when {
                lowercaseEnums -> descriptor.getElementName(i).lowercase()
                strategy != null -> strategy.serialNameForJson(descriptor, i, descriptor.getElementName(i))
                else -> null
            }
            if (name != null) {
                put(names, name, i)
            }
        }
        return if (names.isEmpty()) emptyMap() else names
    }

    private fun put(names: HashMap<String, Int>, name: String, index: Int) {
        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
        val other = names[name]
        if (other != null) {
            throw SerializationException(
                "The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(index) +
                    " is already one of the names for " + entity + " " + descriptor.getElementName(other) +
                    " in " + descriptor
            )
        }
        names[name] = index
    }
}
