/*
 * Caches a rounded copy of an application's default icon as its matched icon file, unless its
 * package and activity pair is already in the given list.
 */
package app.grid4

import apps.Application as LauncherApplication
import apps.toMatchedIconFile
import app.ui.common.toRoundedBitmap

class CellIconUpdateTask(
    private val cell: LauncherApplication,
    private val existing: List<Pair<String, String>>,
    private val owner: ThemeSetup,
) {

    suspend operator fun invoke() {
        val componentId = cell.packageName to cell.activityName

        // The check is on the exact pair, so a listed package with a different activity is still
        // cached.
        if (componentId !in existing) {
            owner.fileRepository.cacheImage(
                file = cell.toMatchedIconFile(),
                bitmap = cell.defaultIcon.toRoundedBitmap(),
            )
        }
    }
}
