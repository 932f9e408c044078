/*
 * Looks at the item just after the given position in the current catalog content. When that item
 * is an EvbeRenAdFake, it asks the ads interactor to fetch a native ad by its evbeRenId. Each step
 * is logged.
 */
package app.catalog.list

import app.catalog.content.EvbeRenAdFake
import app.catalog.content.EvbeRenAdReal
import app.catalog.content.WallpaperContentUiModel
import app.navigation.logAdsDebugHeader as logAdsDebug
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

suspend fun LoadNextAdSuspend(
        viewModel: WallpaperListCatalogViewModel,
        position: Int,
    ) {
        // Reads a single snapshot of uiState.value, so state changes made during this call are not
        // seen.
        viewModel.uiState.value.let { uiState ->
            logAdsDebug("wallpapers current position -> $position")
            val elements = uiState.catalog.content
            logAdsDebug("wallpapers elements size -> ${elements.size}")
            logAdsDebug("wallpapers elementsSize > position + 1 -> ${elements.size > position + 1}")
            // Bounds check on the next index. With 5 elements, position 3 passes and reads index
            // 4, while position 4 fails and nothing is fetched.
            if (elements.size > position + 1) {
                elements[position + 1].let { nextElement ->
                    logAdsDebug("wallpapers next element -> [${nextElement.contentId} ${nextElement.catalogConfig}]")
                    // Only EvbeRenAdFake starts a fetch; the other two kinds are left alone.
                    when (nextElement) {
                        is EvbeRenAdFake -> {
                            logAdsDebug("wallpapers start loading ad -> ${nextElement.evbeRenId}")

                            viewModel.adsInteractor.fetchNativeAd(nextElement.evbeRenId)
                        }

                        is EvbeRenAdReal -> {
                        }

                        is WallpaperContentUiModel -> { /* nothing */
                        }
                    }
                }
            }
        }
    }
