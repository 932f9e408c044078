package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import app.analytics2.AppEvent
import extensions.toPremiumType

/**
 * Loads the theme's content first so the event can carry its premium type; if the fetch throws, no
 * event is sent.
 */
internal suspend fun ThemeDetailsViewModel.trackThemeSelected(themeId: String) {
    val content = contentLoader.fetchContent(themeId, args.categoryId)
    analytics.amplitudeSender.send(
        AppEvent(
            categoryId = args.categoryId,
            contentId = themeId,
            premiumType = content.original.toPremiumType(),
        )
    )
}
