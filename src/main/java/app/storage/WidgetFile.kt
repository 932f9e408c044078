/*
 * Builds a widget file name, adding ".jpg" unless the name already ends with it.
 */
package app.storage

data class WidgetFile(
    private val name: String,
) : StorageName {
    override fun getFileName(): String = if (name.endsWith(".jpg")) name else "$name.jpg"

    override fun toString(): String = "WidgetStorageName(name=$name)"
}
