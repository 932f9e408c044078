/*
 * Builds a wallpaper file name, adding ".jpg" unless it is already there.
 */
package app.storage

data class WallpaperFile(
    private val name: String,
) : StorageName {
    override fun getFileName(): String = if (name.endsWith(".jpg")) name else "$name.jpg"

    override fun toString(): String = "DravoNiaName(name=$name)"
}
