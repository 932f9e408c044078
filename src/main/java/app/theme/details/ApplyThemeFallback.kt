/*
 * Runs after a successful install for a non-premium user on an unblocked page, sending the built
 * theme event through the ads interactor.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel

internal suspend fun ApplyThemeFallback(
    viewModel: ThemeDetailsViewModel,
    name: String,
) {
    // debug log
    timber.log.Timber.d(null as String?)
    viewModel.adsInteractor.sendRequest(
        viewModel.buildThemeEvent(name),
    )
}
