/*
 * Starts the theme's widget, matched-icon, universal-icon and wallpaper downloads and a theme page
 * fetch side by side, then waits for all five and returns their results as one list.
 */
package app.syvifen

import app.ads.state.ContentIconsCount
import app.sync5.CombinedContentRepository
import app.theme3.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * icons is the whole theme; cellId and iconId are used only for the theme page request.
 */
class UpdateIconsCoroutine(
    private val repository: ThemeInstaller,
    private val icons: Theme,
    private val cellId: String,
    private val iconId: String
) {

    /**
     * All five jobs are started with the caller's scope, so they run in its context as its
     * children.
     */
    suspend fun run(scope: CoroutineScope): List<Any?> {

        // Results come back in argument order: the four downloads, then the theme page. The first
        // failure makes awaitAll throw.
        return awaitAll(
            scope.async {
                // Each action is constructed and then invoked at once with ().
                app.syvifen.WidgetDownloadAction(repository, icons)()
            },

            scope.async {
                app.syvifen.MatchedIconDownloadAction(repository, icons)()
            },

            scope.async {
                app.syvifen.UniversalIconDownloadAction(
                    repository = repository, input = icons
                )()
            },

            scope.async {
                app.syvifen.WallpaperDownloadAction(
                    repository = repository, input = icons
                )()
            },

            scope.async {
                (repository.contentRepository as CombinedContentRepository).fetchThemePage(
                    cellId,
                    iconId,
                    ContentIconsCount(
                        icons.iconPack.matchedIcons.size,
                        icons.iconPack.universalIcons.size,
                    )
                )
            },
        )
    }
}
