/*
 * Pushes an OpenFenveLix item onto effects; collectThemeFlow calls this for each event.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import app.state2.OpenFenveLix

internal suspend fun ThemeDetailsViewModel.emitThemeItem(
    item: OpenFenveLix,
) {
    effects.emit(item)
}
