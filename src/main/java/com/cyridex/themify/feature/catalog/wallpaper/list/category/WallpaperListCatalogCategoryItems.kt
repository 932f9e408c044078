package com.cyridex.themify.feature.catalog.wallpaper.list.category

import androidx.lifecycle.SavedStateHandle
import app.ads.config.AdLoaderHolder
import app.ads.state.ContentByCategory
import app.ads.state.PremiumRewardedState
import app.ads.state.RewardedState
import app.ui.model.ContentBlockedUiModel
import app.ui.model.ContentPreviewUIModel
import app.wallpaper.flow.CategoryPagingFlow
import app.wallpaper3.CategoryIdRef
import app.wallpaper3.CategoryNameWrapper
import app.wallpaper3.LiveWallpaperType
import app.wallpaper3.StillWallpaperType
import kotlinx.coroutines.flow.Flow
import livewallpaper.GetLiveWallpapersContentByCategoryUseCase
import repository.DebugRepository
import wallpaper2.WallpaperListCatalogArgs

// One wallpaper category's list: its sources under the names the view model reads them by, the
// search and the tiles.

/** The state of a wallpaper category's list: its tiles, and whether loading them failed. */
data class WallpaperCategoryUiState(
    val items: List<ContentPreviewUIModel>,
    val isFailed: Boolean,
    val isLoading: Boolean = false,
) {
    /** Before the first query: loading, no tiles yet. */
    constructor() : this(emptyList(), isFailed = false, isLoading = true)
}

/**
 * The category route's arguments ("categoryId", "categoryName", "fromArg"), each required (a
 * missing one throws IllegalStateException); fromArg must name the still or the live wallpapers.
 */
fun SavedStateHandle.toRoute(): WallpaperListCatalogArgs {
    val categoryId: String = get<String>("categoryId") ?: error("Required value was null.")
    val categoryName: String = get<String>("categoryName") ?: error("Required value was null.")
    val fromArg: String = get<String>("fromArg") ?: error("Required value was null.")
    val from = when (fromArg) {
        StillWallpaperType.wallpaperValue -> StillWallpaperType
        LiveWallpaperType.wallpaperValue -> LiveWallpaperType
        else -> throw IllegalArgumentException("Wrong WallpaperParams.From argument -> $fromArg")
    }
    return WallpaperListCatalogArgs(CategoryIdRef(categoryId), CategoryNameWrapper(categoryName), from)
}

/** Listens to the state of a wallpaper category's list. */
interface WallpaperListCatalogStateProcessor

/** The still wallpapers of category [categoryId] with their access. */
fun CategoryPagingFlow.subscribeToCategoryContent(categoryId: CategoryIdRef): Flow<app.ads.state.Content> =
    loadCategoryPaged(categoryId.value)

/** The live wallpapers of category [categoryId] (its name) with their access. */
@Suppress("UNCHECKED_CAST")
fun GetLiveWallpapersContentByCategoryUseCase.subscribeToCategoryContent(categoryId: CategoryIdRef): Flow<app.ads.state.Content> =
    observeCategoryContent(categoryId.value) as Flow<app.ads.state.Content>

/** Whether the debug panel shows the content ids on the previews. */
val DebugRepository.settings: Flow<Boolean>
    get() = debugSettings

/** The category with the debug setting applied: the ids show on its tiles while it is on. */
fun app.ads.state.Content.withSettings(isNeedToShowThemeIdOnPreview: Boolean) =
    ContentByCategory(isNeedToShowThemeIdOnPreview, this)

/**
 * The category's previews whose id or image name contains [text] (case ignored); all of them for
 * an empty query.
 */
fun ContentByCategory.filterBy(text: String): ContentByCategory {
    if (text.isEmpty()) return this
    val previews = content.contentPreview.filter {
        it.id.previewId.value.contains(text, ignoreCase = true) || it.image.name.contains(text, ignoreCase = true)
    }
    return copy(content = content.copy(contentPreview = previews))
}

/** The category's tiles, live ones animated. */
fun ContentByCategory.toListItems(): List<ContentPreviewUIModel> = content.contentPreview.map {
    ContentPreviewUIModel(
        id = it.id.previewId.value,
        image = it.image,
        contentBlocked = ContentBlockedUiModel(it.premium.original.let { type -> type is RewardedState || type is PremiumRewardedState }, it.premium.isBlocked),
        isAnimate = it.video != null,
    )
}

/** The rewarded ads watched per content; each change refreshes the list. */
val AdLoaderHolder.adsState: Flow<*>
    get() = getClickFlow()

/** Searches the category's previews for [text] (applied after 250 ms without a newer one). */
fun WallpaperListCatalogCategoryViewModel.search(text: String) {
    query.value = text
}
