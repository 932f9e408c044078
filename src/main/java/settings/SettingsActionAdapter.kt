/*
 * Function object that, when invoked, launches one of six settings coroutines on the view model's
 * viewModelScope, chosen by actionIndex. Indices 0 to 4 each pick a specific block, and any other
 * value runs settingsAction.
 */
package settings

import androidx.lifecycle.viewModelScope
import app.settings.observeState
import app.settings.RefreshSettingsData
import app.settings.LoadSettingsAction
import app.settings.setHomeAppHint
import app.settings.settingsAction
import app.settings.TrackSettingsHomeAppAction
import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.launch

internal class SettingsActionAdapter(
    private val viewModel: SettingsViewModel,
    private val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        val vm = viewModel
        when (actionIndex) {
            0 -> vm.viewModelScope.launch { vm.observeState() }
            1 -> vm.viewModelScope.launch(block = TrackSettingsHomeAppAction(vm))
            // setHomeAppHint() runs at invoke time to produce the block, before the coroutine is
            // launched.
            2 -> vm.viewModelScope.launch(block = vm.setHomeAppHint())
            3 -> vm.viewModelScope.launch(block = LoadSettingsAction(vm))
            4 -> vm.viewModelScope.launch(block = RefreshSettingsData(vm))
            else -> vm.viewModelScope.launch(block = vm.settingsAction())
        }
    }
}
