/*
 * Looks up the theme's content through a use case keyed by contentKey's category and reports an
 * AppEvent through the tracker's amplitude sender.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import app.analytics2.AppEvent
import app.analytics5.ContentEventTracker
import com.cyridex.themify.feature.details.theme.categoryValue
import com.cyridex.themify.feature.details.wallpapers.toPremiumType

internal suspend fun ThemeDetailsViewModel.trackThemeSelected(themeId: String) {
    // The category comes from contentKey.categoryValue instead of args.categoryId, and the premium
    // type from the wallpapers package's toPremiumType.
    val content = getThemeContentOriginalPremiumTypeUseCase(themeId, contentKey.categoryValue)
    (detailsThemeEventsTracker as ContentEventTracker).amplitudeSender.onEvent(
        AppEvent(
            categoryId = contentKey.categoryValue,
            themeId = themeId,
            premiumType = content.original.toPremiumType(),
        )
    )
}
