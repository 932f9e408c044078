package app.catalog

import ads.nativeplacement.LiveWallpapersPlacement
import ads.nativeplacement.StillWallpapersPlacement
import app.ads.state.Catalog
import app.ads7.AdIdProvider
import catalogstate.WallpaperCatalogContentUiState

/** What the wallpaper catalog screen shows of the stored catalogs. */
interface CatalogScreenModel {
    companion object {
        /**
         * The catalog of the selected tab ([CatalogContent.screenState]) with that tab's own native
         * ad slots; the still catalog shows the content ids while the debug entry is visible.
         */
        operator fun invoke(content: CatalogContent): CatalogScreenModel {
            val still = content.wallpaperCategoriesState
            return WallpaperCatalogContentUiState(
                CatalogMerger().merge(
                    still.catalog.copy(isNeedToShowThemeIdOnPreview = still.debugEntryVisible),
                    content.liveWallpaperCategoriesState.catalog,
                    content.screenState,
                    if (content.nativeAdState) content.nativeAdsListState.filter { it.id.placementId == StillWallpapersPlacement } else emptyList(),
                    if (content.nativeAdState) content.nativeAdsListState.filter { it.id.placementId == LiveWallpapersPlacement } else emptyList(),
                ),
            )
        }
    }
}

/**
 * The stored catalogs of both tabs, the selected tab, whether native ads may be shown and the
 * native ad slots.
 */
data class CatalogContent(
    val wallpaperCategoriesState: CategoriesState,
    val liveWallpaperCategoriesState: CategoriesState,
    val screenState: CatalogMessage,
    val nativeAdState: Boolean,
    val nativeAdsListState: List<AdIdProvider>,
)

/** One stored catalog with its previews' access set, and whether the debug entry shows. */
data class CategoriesState(
    val catalog: Catalog,
    val debugEntryVisible: Boolean = false,
)
