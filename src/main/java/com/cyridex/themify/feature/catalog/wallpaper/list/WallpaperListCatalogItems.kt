package com.cyridex.themify.feature.catalog.wallpaper.list

import app.ads.config.AdLoaderHolder
import app.ads.state.ContentByCategory
import app.ads.state.ContentPreview
import app.catalog.CatalogScreenModel
import app.catalog.WallpaperCatalog
import app.catalog.list.ApplyCatalogStateSuspend
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.catalog.content.CatalogItemStatus
import app.catalog.content.CatalogMode
import app.catalog.content.ContentBlockedUiModel
import app.catalog.content.ContentCatalogItem
import app.catalog.content.ContentPreviewUiModel
import app.catalog.content.ContentState
import app.catalog.content.ErrorState
import app.catalog.content.EvbeRenAdFake
import app.catalog.content.EvbeRenAdReal
import app.catalog.content.NoneContentState
import app.catalog.content.WallpaperContentUiModel
import app.composable.FirstStyle
import app.composable.FourthStyle
import app.composable.ThirdStyle
import app.fenvelix.BannerLifecycleListener
import app.model2.ActiveState
import app.model2.StageBase
import app.model2.StageEnum
import catalogstate.WallpaperCatalogContentUiState
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel
import content.toWallpaperType
import kotlinx.collections.immutable.toImmutableList
import nativead.NativeAdViewCache
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

// The wallpaper catalog's rows and the names its view model reads the catalog sources by.

/** The dispatcher the catalog's items are built on (the view model factory passes the default one). */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class IODispatcher

/** The kinds of the catalog's header rows. */
enum class CategoryViewHolderType {
    /** The filter chips row. */
    CHIPS,
}

/** A header row of the catalog: its kind and what it shows (the chips row: the selected filters). */
data class CategoryItem(
    val type: CategoryViewHolderType,
    val payload: Any?,
)

/** A built row of the catalog feed. */
typealias FeedCatalogContentItem = ContentCatalogItem

/** The title of a catalog tab. */
val CatalogMode.titleResId: Int
    get() = when (this) {
        CatalogMode.STILL -> R.string.wallpaper_type_still
        CatalogMode.LIVE -> R.string.wallpaper_type_live
    }

/** A category's cover: its first preview, the one its filter chip shows (none for an empty one). */
val ContentByCategory.contentPreview: ContentPreview?
    get() = content.contentPreview.firstOrNull()

/**
 * The screen's content state after a stage of the catalog sync: the error style of an error stage
 * (as the theme catalog shows them), or none.
 */
fun StageBase.toContentState(): ContentState = when (this) {
    StageEnum.first -> ErrorState(FirstStyle)
    StageEnum.third -> ErrorState(ThirdStyle)
    StageEnum.fourth -> ErrorState(FourthStyle)
    else -> NoneContentState.INSTANCE
}

/** True while the catalog sync runs. */
val StageBase.contentPremiumState: Boolean
    get() = this === ActiveState.INSTANCE

/**
 * The catalog of the selected tab, reduced to the categories whose cover is one of [filters] (all
 * of them without a filter); null until the catalog is loaded.
 */
fun CatalogScreenModel.filterWallpaperSelectedBy(filters: List<ContentPreview>): WallpaperCatalog? {
    val wallpaperCatalog = (this as? WallpaperCatalogContentUiState)?.wallpaperCatalog ?: return null
    if (filters.isEmpty()) return wallpaperCatalog
    val catalog = wallpaperCatalog.catalog
    return wallpaperCatalog.copy(catalog = catalog.copy(content = catalog.content.filter { it.contentPreview in filters }))
}

/**
 * The catalog's rows: one per category with its previews, and the tab's native ad slots laid in
 * (the slot at position p follows the p-th category, the last one when there are fewer): a loaded
 * slot shows its ad view from [fillerItemToTheCellAsLast], any other its load state (LoadNextAdSuspend
 * starts the load of such a slot as it comes into view); a catalog with no category yet gets no
 * slot (the list would keep a slot laid out alone first). Rows are built again each time, so
 * [cashedItems] is not read.
 */
fun WallpaperCatalog?.toWallpaperCatalogItems(
    fillerItemToTheCellAsLast: NativeAdViewCache,
    cashedItems: Map<CategoryItem, FeedCatalogContentItem>,
): List<ContentCatalogItem> {
    if (this == null) return emptyList()
    val mode = type.toWallpaperType()
    val categories = catalog.content.map { byCategory ->
        val category = byCategory.content.category
        WallpaperContentUiModel(
            elementKey = ContentCatalogIdUiModel.Id(category.id.value, category.name.value),
            type = mode,
            previews = byCategory.content.contentPreview.map { preview ->
                ContentPreviewUiModel(
                    id = ContentIdUiModel.Id(preview.id.previewId.value, category.id.value),
                    image = preview.image,
                    contentBlocked = ContentBlockedUiModel(preview.premium.original.let { it is app.ads.state.RewardedState || it is app.ads.state.PremiumRewardedState }, preview.premium.isBlocked),
                    isAnimate = mode == CatalogMode.LIVE,
                )
            }.toImmutableList(),
            elementType = CatalogItemStatus.StillWallpapersContent,
        )
    }
    if (categories.isEmpty()) return categories
    val adType = if (mode == CatalogMode.LIVE) CatalogItemStatus.LiveWallpapersNativeAd else CatalogItemStatus.StileWallpapersNativeAd
    val rows = ArrayList<ContentCatalogItem>(categories)
    // Placed from the last position down, so each index counts categories only.
    nativeAds.sortedByDescending { it.id.position }.forEach { ad ->
        val key = ContentCatalogIdUiModel.Id("native_ad_${ad.id.position}", "native_ad")
        val row = when (ad) {
            is app.ads7.Loaded -> EvbeRenAdReal(key, fillerItemToTheCellAsLast.getAdView(ad.id), adType)
            is app.ads7.Loading -> EvbeRenAdFake(key, ad.id, app.loadstate.Loading.INSTANCE, adType)
            is app.ads7.Retry -> EvbeRenAdFake(key, ad.id, app.loadstate.Retry(ad.retryCount), adType)
            is app.ads7.LoadedFailed -> EvbeRenAdFake(key, ad.id, app.loadstate.LoadedFailed(ad.retryCount), adType)
            else -> EvbeRenAdFake(key, ad.id, app.loadstate.LoadingPreparation.INSTANCE, adType)
        }
        rows.add(minOf(ad.id.position, categories.size), row)
    }
    return rows
}

/** The catalog's native ad views. */
val NativeAdViewCache.view: NativeAdViewCache
    get() = this

/** Waits until the launch data has been read once (the banner's prices depend on it). */
suspend fun BannerLifecycleListener.refresh() = awaitYearlyPrice()

/** Fetches the ad consent (the ads of the catalog wait for it). */
suspend fun AdLoaderHolder.refresh() = fetchConsent()

/** The categories of a catalog, under the name the view model reads them by. */
val app.ads.state.Catalog.contents: List<ContentByCategory>
    get() = content

/**
 * Shows the catalog of tab [mode]: the store's selected tab follows it
 * (app.catalog.list.ApplyCatalogStateSuspend: still is HideLoadingMessage, live LiveType).
 */
fun WallpaperListCatalogViewModel.selectTab(mode: CatalogMode) {
    viewModelScope.launch { ApplyCatalogStateSuspend(this@selectTab, mode) }
}
