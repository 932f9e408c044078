/*
 * Deletes the installed_universal_icons directory and everything in it from the storage held as
 * the second element of the theme repository's file data source.
 */
package app.sync5

import kotlinx.coroutines.CoroutineScope
import dravonia.DravoNia

class MarkInstalledIconsCoroutine(
    private val owner: ThemeRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val storage = owner.fileLocalDataSource.second as DravoNia
        storage.getWallpaperDir("installed_universal_icons").deleteRecursively()
    }
}
