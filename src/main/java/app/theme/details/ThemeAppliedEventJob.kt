/*
 * Fetches the theme's content for args.categoryId, then sends a PreviewEvent carrying its premium
 * type to the amplitude sender.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import app.analytics2.PreviewEvent
import extensions.toPremiumType

internal suspend fun ThemeDetailsViewModel.trackThemeApplied(themeId: String) {
    val content = contentLoader.fetchContent(themeId, args.categoryId)
    analytics.amplitudeSender.send(
        PreviewEvent(args.categoryId, themeId, content.original.toPremiumType())
    )
}
