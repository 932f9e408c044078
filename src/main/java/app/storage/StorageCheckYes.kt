/*
 * Data class for a fetch state that carries the FileStoragePath it found.
 */
package app.storage

data class StorageCheckYes(
    val storagePath: FileStoragePath,
) : FetchState() {
    override fun toString(): String = "Yes(storagePath=$storagePath)"
}
