/*
 * Stores a monetization action as the UI state, then emits that state on events.
 */
package app.flow9

import app.navigation4.MonetizationAction
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel

internal suspend fun gdprEventEmitter(viewModel: GdprViewModel, it: MonetizationAction) {
    viewModel.uiState.value = it
    viewModel.events.emit(viewModel.uiState.value)
}
