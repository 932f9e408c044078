/*
 * Collects the interactor's errorState through OperatorFlow and passes each emitted status to
 * EmitThemeEntry; the call stays suspended for as long as that flow keeps emitting.
 */
package app.theme.details

import app.flows.OperatorFlow
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun ObserveThemeFlow(
    viewModel: ThemeDetailsViewModel,
) {
    OperatorFlow(viewModel.snInteractor.errorState, 25)
        .onEach { status ->
            EmitThemeEntry(
                viewModel = viewModel,
                status = status,
            )
        }
        .collect()
}
