package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel

internal suspend fun ApplyThemeLambda(
    viewModel: ThemeDetailsViewModel,
    name: String,
) {
    // debug log
    d40.a_2.a()
    // Sends an ads request carrying the theme event built for this name.
    viewModel.adsInteractor.sendRequest(
        event = viewModel.buildThemeEvent(name),
    )
}
