package transform

import app.model.WallpaperAction
import kotlin.coroutines.Continuation

/**
 * The theme sync chain's first step (ThemeListCatalogViewModel.collectThemeSync): the debug cache
 * mode, combined with whether the content sync worker runs, gives the content environment the
 * theme catalog is read from. As in the wallpaper catalog's own chain (adcount.MappingCollector,
 * case 7), this build reads the release content whatever the debug panel picked.
 */
class CacheModeMapper(continuation: Continuation<*>?) : suspend (Any?, Boolean) -> WallpaperAction {

    override suspend fun invoke(cacheMode: Any?, isSyncRunning: Boolean): WallpaperAction = WallpaperAction.RELEASE
}
