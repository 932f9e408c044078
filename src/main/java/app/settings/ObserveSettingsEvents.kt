package app.settings

import app.flow13.FlowTransform
import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class ObserveSettingsEvents(
    private val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect() suspends until the transformed error-state flow ends, so this coroutine lasts as
     * long as that flow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Maps the interactor state to settings items and forwards each one to the view model
        FlowTransform(viewModel.snInteractor.errorState, 24)
            .onEach(ForwardSettingsEvents(viewModel))
            .collect()
    }
}
