package com.cyridex.themify.feature.details.live.wallpapers

import app.ads.state.ContentPremium
import app.launcher2.LauncherHolder
import app.premium2.ContentPreviewUiModel
import app.premium2.DetailsPreviewUiModel
import app.premium2.LoadState
import app.premium2.Render
import app.wallpaper3.PreviewIdWrapper
import continuations.DetailsPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The live wallpaper details' preview pages: LauncherHolder's live branch (kind 26) emits a
// continuations.DetailsPreview (the selected preview's index and its category's content); the
// screen renders it as a Render of the pages.

/**
 * The rendered preview pages of [previewId] in the live category [categoryName] (live categories
 * are found by their name).
 */
internal operator fun LauncherHolder.invoke(categoryName: String, previewId: PreviewIdWrapper): Flow<LoadState> =
    previewFlow(categoryName, previewId.value).map { Render((it as DetailsPreview).toUiModel()) }

/** The pages of a live category, each with its video. */
internal fun DetailsPreview.toUiModel() = DetailsPreviewUiModel(
    initPageNumber = previewIndex,
    isNeedToShowThemeIdOnPreview = isNeedToShowThemeIdOnPreview,
    preview = content.contentPreview.mapTo(ArrayList()) {
        ContentPreviewUiModel(it.id.previewId, it.image, checkNotNull(it.video), it.premium)
    },
)

/** The preview pages, under the name the install check reads them by. */
internal val DetailsPreviewUiModel.previews: List<ContentPreviewUiModel>
    get() = preview

/** A page's preview id, the id its video is installed by. */
internal val ContentPreviewUiModel.contentId: String
    get() = id.value

/** Whether a page's content may be installed now: it is not blocked (premium or ads to watch). */
@JvmInline
internal value class ContentAccess(val isBlocked: Boolean) {
    fun isAvailable(): Boolean = !isBlocked
}

/** The access of a page's content, under the name the install check reads it by. */
internal val ContentPremium.status: ContentAccess
    get() = ContentAccess(isBlocked)
