package settings

import androidx.lifecycle.viewModelScope
import app.settings.ObserveStateLambda
import app.settings.RefreshSettingsData
import app.settings.LoadSettingsAction
import app.settings.SetHomeAppHintCoroutine
import app.settings.SettingsActionCoroutine
import app.settings.TrackSettingsHomeAppAction
import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.launch

/**
 * Each invocation launches a new coroutine in viewModelScope, so the work is cancelled when the
 * view model is cleared.
 */
internal class SettingsActionAdapter(
    private val viewModel: SettingsViewModel,
    private val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        val vm = viewModel
        // Indices 0 to 4 pick a specific block. Any other index, negatives included, falls back to
        // SettingsActionCoroutine.
        when (actionIndex) {
            0 -> vm.viewModelScope.launch(block = ObserveStateLambda(vm, null))
            1 -> vm.viewModelScope.launch(block = TrackSettingsHomeAppAction(vm, null))
            2 -> vm.viewModelScope.launch(block = SetHomeAppHintCoroutine(vm, null))
            3 -> vm.viewModelScope.launch(block = LoadSettingsAction(vm, null))
            4 -> vm.viewModelScope.launch(block = RefreshSettingsData(vm, null))
            else -> vm.viewModelScope.launch(block = SettingsActionCoroutine(vm, null))
        }
    }
}
