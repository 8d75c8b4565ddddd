/*
 * Serializes enum constants as their index in the enum's declared order, matched against a
 * descriptor that names every constant. Decoding maps an unknown index to a fallback instead of
 * failing, while encoding rejects values that are not among the constants.
 */
package com.norravex.common.data.soap

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class EnumSerializer<T : Enum<T>>(kClass: KClass<T>, private val fallback: T) : KSerializer<T> {
    /**
     * canonicalName is null for local and anonymous classes, so the binary name is used in that
     * case.
     */
    private val serialName: String = kClass.java.canonicalName ?: kClass.java.name
    private val values = kClass.java.enumConstants

    /**
     * Elements are added in the same order as values, so element i carries the name of values[i].
     * Encoding and decoding by index depend on this.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        values.forEach { enum ->
            element(
                enum.name,
                buildClassSerialDescriptor("${serialName}.${enum.name}")
            )
        }
    }

    // Unknown or out-of-range indices decode to the fallback value
    override fun deserialize(decoder: Decoder): T {
        return values.getOrElse(decoder.decodeEnum(descriptor)) { fallback }
    }

    override fun serialize(encoder: Encoder, value: T) {
        // indexOf returns -1 only for a value missing from enumConstants, and that case throws
        // instead of writing an invalid index.
        values.indexOf(value).also { index ->
            if (index != -1) {
                encoder.encodeEnum(descriptor, index)
            } else {
                throw SerializationException("$value is not a valid enum ${descriptor.serialName}, must be one of ${values.contentToString()}")
            }
        }
    }

    override fun toString(): String = "EnumSerializer<${descriptor.serialName}>"
}
