/*
 * Hand-written serializer for InMemory2Impression with six required elements: three strings, a
 * nullable list of ints and two longs. serialize writes the elements in descriptor order.
 * deserialize accepts them in any order, sets one bit per element in a mask, and builds the
 * impression only when all six bits are present. Element indices, child serializers and
 * constructor arguments all follow one order: eventName, metaUuid, filterUuid, seed, appVersion,
 * timestamp.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package inmemory

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object InMemoryImpressionSerializer : GeneratedSerializer<InMemory2Impression> {
    /**
     * Every element is added as non-optional, so seed must be present in the input even though its
     * value may be null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.sollebex.lib.core.config.domain.repositories.InMemory2ImpressionRepositoryImpl.InMemory2Impression", this, 6).apply {
            addElement("eventName", false)
            addElement("metaUuid", false)
            addElement("filterUuid", false)
            addElement("seed", false)
            addElement("appVersion", false)
            addElement("timestamp", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ListSerializer(Int.serializer()).nullable,
            Long.serializer(),
            Long.serializer()
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: InMemory2Impression) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.eventName)
        output.encodeStringElement(descriptor, 1, value.metaUuid)
        output.encodeStringElement(descriptor, 2, value.filterUuid)
        // encodeNullableSerializableElement accepts null, so an absent seed is handed to the
        // format as a null value instead of failing.
        output.encodeNullableSerializableElement(descriptor, 3, ListSerializer(Int.serializer()), value.seed)
        output.encodeLongElement(descriptor, 4, value.appVersion)
        output.encodeLongElement(descriptor, 5, value.timestamp)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InMemory2Impression {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var decodeSequentially = true
        var seen = 0
        var locationIndex = ""
        var taskIndex = ""
        var intervalIndex = ""
        var seedIndex: List<Int>? = null
        var versionIndex = 0L
        var stampIndex = 0L
        while (decodeSequentially) {
            // -1 ends the loop once the decoder has no more elements, and indices beyond 5 throw
            // UnknownFieldException.
            when(val element = input.decodeElementIndex(descriptor)) {
                -1 -> decodeSequentially = false
                0 -> {
                    // locationIndex, taskIndex and intervalIndex receive eventName, metaUuid and
                    // filterUuid from indices 0, 1 and 2.
                    locationIndex = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    taskIndex = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    intervalIndex = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    seedIndex = input.decodeNullableSerializableElement(descriptor, 3, ListSerializer(Int.serializer()), seedIndex)
                    // The bit is set even when the decoded seed is null, because the mask records
                    // presence, not value.
                    seen = seen or 0x8
                }
                4 -> {
                    versionIndex = input.decodeLongElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    stampIndex = input.decodeLongElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(element)
            }
        }
        input.endStructure(descriptor)
        // All six elements are required
        if ((seen and 0x3f) != 0x3f) {
            // With all six elements present, seen is 0x3F; if timestamp is absent it is 0x1F,
            // which differs from 0x3F, so the exception names the missing element.
            throwMissingFieldException(seen, 0x3f, descriptor)
        }
        return InMemory2Impression(locationIndex, taskIndex, intervalIndex, seedIndex, versionIndex, stampIndex)
    }
}
