/*
 * Stores header values in one of two shapes, chosen by constructor: typed a_2 and g_2 values with
 * string arrays set variant to 1, while plain strings with a MetadataArgs set variant to 0. The
 * fields are typed Any? so both shapes share the same storage. variant decides how toString
 * reports the object, and facadeName gives the facade name only for the MULTIFILE_CLASS_PART kind.
 */
package metadata

import model.MetadataArgs
import s00.a_2
import x00.g_2

class ClassHeader {

    private val variant: Int

    private val kind: Any?

    private val version: Any?

    private val extraData: Any?

    private val data1: Any?

    private val data2: Any?

    private val data3: Any?

    private val extraFlags: Int

    /**
     * facadeName returns this only when kind is the very MULTIFILE_CLASS_PART object, since !==
     * compares by reference; otherwise it returns null.
     */
    private val facadeClassName: String?

    private val packageName: String?

    val facadeName: String?

        get() = if (kind !== a_2.MULTIFILE_CLASS_PART) null else facadeClassName

    constructor(
        kind: a_2, 
        metadataVersion: g_2, 
        data1: Array<String>?, 
        data2: Array<String>?, 
        data3: Array<String>?, 
        facadeName: String?, 
        flags: Int, 
        packageName: String?, 
        extraData: ByteArray?
    ) {
        
        this.variant = 1
        this.kind = kind
        this.version = metadataVersion
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.facadeClassName = facadeName
        this.extraFlags = flags
        this.packageName = packageName
        this.extraData = extraData
    }

    constructor(
        facadeName: String?, 
        packageName: String?, 
        kind: String?, 
        version: String?, 
        extraData: MetadataArgs?, 
        data1: String?, 
        data2: String?, 
        data3: String?, 
        extraFlags: Int
    ) {
        
        this.variant = 0
        this.facadeClassName = facadeName
        this.packageName = packageName
        this.kind = kind
        this.version = version
        this.extraData = extraData
        this.data1 = data1
        this.data2 = data2
        this.data3 = data3
        this.extraFlags = extraFlags
    }

    /**
     * Variant 1 prints kind and version, and a null value prints as "null"; variant 0 falls back
     * to Any's default identity string.
     */
    override fun toString(): String {
        when (this.variant) {
            1 -> return "${this.kind.toString()} version=${this.version.toString()}"
            else -> return super.toString()
        }
    }
}
