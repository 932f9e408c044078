/*
 * Pushes a BannerState onto the view model's effects stream.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import app.state2.BannerState

internal suspend fun ThemeDetailsViewModel.emitThemeEntry(
    item: BannerState,
) {
    effects.emit(item)
}
