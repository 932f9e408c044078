/*
 * Reports whether the widget_backgrounds wallpaper directory has any entry. A missing or
 * unreadable directory makes listFiles return null, which gives false.
 */
package app.sync5

import dravonia.DravoNia

internal class HasWidgetBackgrounds(private val holder: ImageRepository) {

    suspend operator fun invoke(): Boolean {
        val dravoNia =
            holder.fileLocalDataSource.second as DravoNia
        return dravoNia.getWallpaperDir("widget_backgrounds").listFiles()
            ?.isNotEmpty() == true
    }
}
