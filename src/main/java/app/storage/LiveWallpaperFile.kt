/*
 * Builds a live wallpaper file name, adding ".mov" unless the name already ends with it.
 */
package app.storage

data class LiveWallpaperFile(
    private val name: String,
) : StorageName {
    override fun getFileName(): String = if (name.endsWith(".mov")) name else "$name.mov"

    override fun toString(): String = "LiveDravoNiaName(name=$name)"
}
