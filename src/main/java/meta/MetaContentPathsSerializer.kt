/*
 * Hand-written kotlinx serializer for MetaContentPaths that reads and writes five string elements
 * by index. deserialize asks the decoder for element indices until it is done, stores each string
 * and marks it in a bitmask, then rejects input missing any field before building the object.
 * serialize writes the same five elements in index order. The Suppress annotation lets the file
 * reach internal serialization helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package meta

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object MetaContentPathsSerializer : GeneratedSerializer<MetaContentPaths> {

    /**
     * Element order fixes the indices 0 to 4 used in deserialize and serialize; false marks each
     * element as required, with no default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cyridex.themify.core.network.model.meta.MetaContentPaths",
        MetaContentPathsSerializer,
        5
    ).apply {
        addElement("appContent", false)
        addElement("localizations", false)
        addElement("promocards", false)
        addElement("sectionPreview", false)
        addElement("categoryPreview", false)
    }

    /**
     * One String serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): MetaContentPaths {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Its result is discarded, so the loop below always reads indices one at a time.
        input.decodeSequentially()

        // Bitmask of decoded elements: bit n is set when element n is read, so 31 means all five.
        var i = 0
        var appContent: String? = null
        var localizations: String? = null
        var promoCards: String? = null
        var sectionPreview: String? = null
        var categoryPreview: String? = null

        var localizationsIsPresent = true

        // Runs until DECODE_DONE; a repeated key overwrites the earlier value, and an index
        // outside 0 to 4 throws UnknownFieldException.
        while (localizationsIsPresent) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> localizationsIsPresent = false
                0 -> {
                    appContent = input.decodeStringElement(desc, 0)
                    i = i or 1
                }
                1 -> {
                    localizations = input.decodeStringElement(desc, 1)
                    i = i or 2
                }
                2 -> {
                    promoCards = input.decodeStringElement(desc, 2)
                    i = i or 4
                }
                3 -> {
                    sectionPreview = input.decodeStringElement(desc, 3)
                    i = i or 8
                }
                4 -> {
                    categoryPreview = input.decodeStringElement(desc, 4)
                    i = i or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the required-field check. Example: if only appContent and
        // promocards arrive, i is 1 or 4, which is 5; 5 and 31 is 5, not 31, so
        // throwMissingFieldException names the three missing fields.
        input.endStructure(desc)
        // All five fields are required
        if ((i and 31) != 31) throwMissingFieldException(i, 31, desc)
        // Each bit is set only together with its variable, so passing the mask check means none of
        // these is null.
        return MetaContentPaths(
            appContent = appContent!!,
            localizations = localizations!!,
            promocards = promoCards!!,
            sectionPreview = sectionPreview!!,
            categoryPreview = categoryPreview!!,
        )
    }

    /**
     * Writes all five elements every time in index order; nothing is skipped.
     */
    override fun serialize(encoder: Encoder, value: MetaContentPaths) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.appContent)
        output.encodeStringElement(desc, 1, value.localizations)
        output.encodeStringElement(desc, 2, value.promocards)
        output.encodeStringElement(desc, 3, value.sectionPreview)
        output.encodeStringElement(desc, 4, value.categoryPreview)
        output.endStructure(desc)
    }
}
