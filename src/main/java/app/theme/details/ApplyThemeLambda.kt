/*
 * Runs after a successful install for a premium user, building the theme event for the theme id
 * and sending it through the ads interactor.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel

internal suspend fun ApplyThemeLambda(
    viewModel: ThemeDetailsViewModel,
    name: String,
) {
    // debug log
    timber.log.Timber.d(null as String?)
    viewModel.adsInteractor.sendRequest(
        viewModel.buildThemeEvent(name),
    )
}
