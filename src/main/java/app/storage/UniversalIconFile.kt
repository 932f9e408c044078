/*
 * Builds a universal icon file name, adding ".png" unless the name already ends with it.
 */
package app.storage

data class UniversalIconFile(
    private val name: String,
) : StorageName {
    override fun getFileName(): String = if (name.endsWith(".png")) name else "$name.png"

    override fun toString(): String = "UniversalIconStorageName(name=$name)"
}
