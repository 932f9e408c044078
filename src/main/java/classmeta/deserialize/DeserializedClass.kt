/*
 * Wraps one class proto with the name resolver and type table needed to read it, and derives the
 * class id, kind and inner flag from the proto once, at construction.
 */
package classmeta.deserialize

import classmeta.metadata.NameResolver
import classmeta.metadata.ProtoFlags
import classmeta.name.ClassIdRef
import classmeta.name.FqName
import classmeta.proto.ClassKind
import classmeta.proto.ClassProto
import classmeta.source.ClassLoaderContext
import classmeta.types.TypeTable
import classmeta.util.ClassIds

class DeserializedClass(
    val classProto: ClassProto,
    nameResolver: NameResolver,
    typeTable: TypeTable,
    classLoaderContext: ClassLoaderContext?,
    val outerClass: DeserializedClass?
) : ProtoContainer(nameResolver, typeTable, classLoaderContext) {
    val classId: ClassIdRef = ClassIds.getClassId(nameResolver, classProto.fqName)
    /**
     * Falls back to CLASS when the kind flag decodes to null.
     */
    val kind: ClassKind = ProtoFlags.CLASS_KIND.get(classProto.flags) as ClassKind? ?: ClassKind.CLASS
    val isInner: Boolean = ProtoFlags.IS_INNER.get(classProto.flags)

    override fun getFqName(): FqName = classId.asSingleFqName()
}
