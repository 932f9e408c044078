/*
 * Converts a content selection into a WallpaperAction and stores it through the debug settings
 * repository on that repository's IO dispatcher.
 */
package app.debug

import app.model.WallpaperAction
import app.settings.model.ContentSelection
import app.sync5.DebugSettingsRepository
import com.cyridex.themify.feature.debug.DebugViewModel
import kotlinx.coroutines.withContext

suspend fun SetContentType(contentSelection: ContentSelection, model: DebugViewModel) {
    // Matched by position, not name: ordinal 3 yields CONTENT, and a sixth ContentSelection
    // constant would throw NoWhenBranchMatchedException before anything is written, so both enums
    // must stay in step.
    val wallpaperAction = when (contentSelection.ordinal) {
        0 -> WallpaperAction.RELEASE
        1 -> WallpaperAction.DEV
        2 -> WallpaperAction.TEST
        3 -> WallpaperAction.CONTENT
        4 -> WallpaperAction.CONTENT_TEST
        else -> throw NoWhenBranchMatchedException()
    }
    val debugRepository = model.debugRepository as DebugSettingsRepository
    withContext(debugRepository.ioDispatcher) {
        debugRepository.setWallpaperActionType(wallpaperAction)
    }
}
