/*
 * Sets the UI state to the given open action, then emits that state on events.
 */
package app.flow9

import app.navigation4.OpenFenveLixAction
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel

internal suspend fun gdprStateEmitter(viewModel: GdprViewModel, it: OpenFenveLixAction) {
    viewModel.uiState.value = it
    viewModel.events.emit(viewModel.uiState.value)
}
