/*
 * Hand-written serializer for InMemoryEvent with four required elements: two strings, a list of
 * UrlCount and an int. The descriptor names and orders the elements, and childSerializers gives
 * their serializers in that same order. serialize and deserialize then address each element by
 * that index. Decoding accepts elements in whatever order the format returns them, records each
 * one in a bit mask, and builds the event only once all four bits are set.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package inmemory

import config.url.UrlCount
import config.url.UrlCountSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object InMemoryEventSerializer : GeneratedSerializer<InMemoryEvent> {
    /**
     * Element indices 0 to 3 come from the addElement order here, and must stay in step with
     * childSerializers and with the indices used in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.sollebex.lib.core.config.domain.repositories.InMemoryEventRepositoryImpl.InMemoryEvent", this, 4).apply {
            addElement("eventName", false)
            addElement("metaUuid", false)
            addElement("urlsCountList", false)
            addElement("count", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            ListSerializer(UrlCountSerializer),
            Int.serializer()
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: InMemoryEvent) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.eventName)
            encodeStringElement(descriptor, 1, value.metaUuid)
            // The list goes through ListSerializer(UrlCountSerializer), the same serializer that
            // childSerializers reports for index 2.
            encodeSerializableElement(descriptor, 2, ListSerializer(UrlCountSerializer), value.urlsCountList)
            encodeIntElement(descriptor, 3, value.count)
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InMemoryEvent {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var shouldContinue = true
        var seen = 0
        var eventIndex = ""
        var metaIndex = ""
        var urlsIndex: List<UrlCount>? = null
        var countIndex = 0
        while (shouldContinue) {
            // -1 means the decoder has no more elements, and any index beyond 3 throws
            // UnknownFieldException.
            when(val index = input.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    eventIndex = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    metaIndex = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // The value decoded so far is passed as the previous value, so a repeated
                    // element is decoded with the earlier list in hand.
                    urlsIndex = input.decodeSerializableElement(descriptor, 2, ListSerializer(UrlCountSerializer), urlsIndex)
                    seen = seen or 0x4
                }
                3 -> {
                    countIndex = input.decodeIntElement(descriptor, 3)
                    seen = seen or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All four elements are required
        if ((seen and 0xf) != 0xf) {
            // If urlsCountList is absent, seen is 0x1 | 0x2 | 0x8 = 0xB, which differs from 0xF,
            // so the exception reports the missing element.
            throwMissingFieldException(seen, 0xf, descriptor)
        }
        // The cast holds because reaching this line means bit 0x4 was set, so urlsIndex was
        // assigned by the list decoder.
        return InMemoryEvent(eventIndex, metaIndex, urlsIndex as List<UrlCount>, countIndex)
    }
}
