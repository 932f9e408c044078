package com.cyridex.themify.feature.catalog.theme.list.category

import app.ads.state.ContentByCategory
import app.ads.state.PremiumRewardedState
import app.ads.state.RewardedState
import app.banner9.BannerState
import app.banner9.CategoryUiModel
import app.banner9.ContentBlockedUiModel
import app.banner9.ContentByCategoryUiModel
import app.banner9.ContentPreviewUiModel
import app.banner9.ContentState
import app.banner9.RenderContent
import app.fenvelix.BannerLifecycleListener
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName
import kotlinx.collections.immutable.toPersistentList

/** The dispatcher the category's content is mapped on (the view model factory passes one). */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class IODispatcher

/** What the theme category screen shows: loading, or the category's previews (RenderContent). */
typealias UiState = ContentState

/** The banner states the category screen is told of. */
typealias Event = BannerState

/** The category with its previews, as the category screen renders them. */
internal fun ContentByCategory.toState(): UiState = RenderContent(
    ContentByCategoryUiModel(
        isNeedToShowThemeIdOnPreview = isNeedToShowThemeIdOnPreview,
        category = CategoryUiModel(CategoryId2(content.category.id.value), CategoryName(content.category.name.value)),
        contentByCategory = content.contentPreview.map { preview ->
            ContentPreviewUiModel(
                id = preview.id.previewId,
                image = preview.image,
                contentBlocked = ContentBlockedUiModel(
                    preview.premium.original == RewardedState.INSTANCE ||
                        preview.premium.original == PremiumRewardedState.INSTANCE,
                    preview.premium.isBlocked,
                ),
                iconCount = preview.iconsCount,
            )
        }.toPersistentList(),
    ),
)

/** Waits until the launch data has been read once (the banner's prices depend on it). */
internal suspend fun BannerLifecycleListener.refresh() = awaitYearlyPrice()
