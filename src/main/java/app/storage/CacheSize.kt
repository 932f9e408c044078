/*
 * Data class pairing a cache size in bytes with its formatted text.
 */
package app.storage

data class CacheSize(
    val byteSize: Long,
    val formatSize: String,
) {
    override fun toString(): String =
        "CacheSize(byteSize=FileByteSize(value=$byteSize), formatSize=FileFormatSize(value=$formatSize))"
}
