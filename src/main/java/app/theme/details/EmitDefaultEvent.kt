/*
 * Emits the UndefinedStatus singleton on the view model's selectedPageChannel, so its collectors
 * receive an undefined page status.
 */
package app.theme.details

import app.state2.UndefinedStatus
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import app.state2.UndefinedStatus.INSTANCE as UndefinedStatus

internal suspend fun EmitDefaultEvent(
    viewModel: ThemeDetailsViewModel,
) {
    viewModel.selectedPageChannel.emit(UndefinedStatus)
}
