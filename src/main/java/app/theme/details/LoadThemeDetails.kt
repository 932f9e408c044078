/*
 * Logs a batch, sends a refresh request for the theme through adsInteractor, then reloads the
 * preview.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import logging.LoggerHolder

internal suspend fun ThemeDetailsViewModel.loadThemeDetails(themeId: String) {
    LoggerHolder.logBatch()
    adsInteractor.sendRequest(refreshRequest(themeId))
    reloadPreview()
}
