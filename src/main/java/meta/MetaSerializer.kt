/*
 * Hand-written kotlinx serializer for Meta with three string elements and a nested
 * MetaContentPaths element. deserialize loops over the element indices the decoder reports,
 * delegating index 3 to MetaContentPathsSerializer, records each read in a bitmask, and throws if
 * any of the four is absent. serialize writes the four elements in index order with the same
 * nested serializer.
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
internal object MetaSerializer : GeneratedSerializer<Meta> {

    /**
     * Indices 0 to 3 follow this order; false marks each element as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cyridex.themify.core.network.model.meta.Meta",
        MetaSerializer,
        4
    ).apply {
        addElement("url", false)
        addElement("structurePath", false)
        addElement("countryCode", false)
        addElement("contentPaths", false)
    }

    /**
     * The fourth entry reuses MetaContentPathsSerializer, so nested content paths follow its
     * required-field rules.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        MetaContentPathsSerializer,
    )

    override fun deserialize(decoder: Decoder): Meta {

        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // The returned flag is ignored, so fields are always read through decodeElementIndex
        // below.
        input.decodeSequentially()

        var url: String? = null
        var structurePath: String? = null
        var countryCode: String? = null
        var contentPaths: MetaContentPaths? = null

        // Bitmask of elements read: url 1, structurePath 2, countryCode 4, contentPaths 8; 15
        // means all four.
        var i = 0
        var localizationsIsPresent = true

        // Loops until DECODE_DONE; a repeated key overwrites the earlier value and any other index
        // throws UnknownFieldException.
        while (localizationsIsPresent) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> localizationsIsPresent = false
                0 -> {
                    url = input.decodeStringElement(desc, 0)
                    i = i or 1
                }
                1 -> {
                    structurePath = input.decodeStringElement(desc, 1)
                    i = i or 2
                }
                2 -> {
                    countryCode = input.decodeStringElement(desc, 2)
                    i = i or 4
                }
                3 -> {
                    // The current contentPaths is passed as the previous value, which is null on
                    // first read of this key.
                    contentPaths = input.decodeSerializableElement(
                        desc,
                        3,
                        MetaContentPathsSerializer,
                        contentPaths
                    )
                    i = i or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closed before the check. Example: without contentPaths, i is 7, and 7 and 15 is 7, so a
        // missing field error is thrown.
        input.endStructure(desc)
        // All four fields are required
        if ((i and 15) != 15) throwMissingFieldException(i, 15, desc)
        // Passing the mask check means every variable was assigned, so none of the non-null
        // assertions fails.
        return Meta(
            url!!,
            structurePath!!,
            countryCode!!,
            contentPaths!!
        )
    }

    /**
     * Always writes all four elements in index order, the nested one through
     * MetaContentPathsSerializer.
     */
    override fun serialize(encoder: Encoder, value: Meta) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.url)
        output.encodeStringElement(desc, 1, value.structurePath)
        output.encodeStringElement(desc, 2, value.countryCode)
        output.encodeSerializableElement(desc, 3, MetaContentPathsSerializer, value.contentPaths)
        output.endStructure(desc)
    }
}
