package com.cyridex.themify.feature.theme.set.home.app

import app.ads.state.ContentPreview
import app.resources.ResourceProvider
import launcher.LauncherArgs
import repository.ContentRepository

/** The set-as-home-app screen opened for a theme: the theme's stored preview. */
data class LauncherContentPreview(val preview: ContentPreview) : LauncherUIModel

/** The set-as-home-app screen opened without content (from the settings or the debug menu). */
data object LauncherWithoutContent : LauncherUIModel

/**
 * The set-as-home-app screen's model: the stored preview of the theme [args] name when the route
 * carried both its ids, [LauncherWithoutContent] otherwise. The screen's texts come from
 * [resources] in the screen itself, so the model takes none of them.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ContentRepository.getLauncherUiModel(args: LauncherArgs, resources: ResourceProvider): LauncherUIModel {
    val previewId = args.contentPreviewId ?: return LauncherWithoutContent
    val categoryName = args.contentCategoryName ?: return LauncherWithoutContent
    return LauncherContentPreview(fetchThemeDetail(previewId, categoryName))
}
