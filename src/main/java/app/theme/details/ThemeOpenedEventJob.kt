/*
 * Fetches the theme's content for args.categoryId, then sends an InstallEvent with the category,
 * theme id and the content's premium type.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import app.analytics2.InstallEvent
import extensions.toPremiumType

internal suspend fun ThemeDetailsViewModel.trackThemeOpened(themeId: String) {
    val content = contentLoader.fetchContent(themeId, args.categoryId)
    analytics.amplitudeSender.send(
        InstallEvent(
            categoryId = args.categoryId,
            contentId = themeId,
            premiumType = content.original.toPremiumType(),
        )
    )
}
