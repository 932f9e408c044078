/*
 * Acts as a Function0 that calls requestPaywall on the view model. It then launches StartSession,
 * RefreshBannerAction and EmitUiState as three separate coroutines in viewModelScope, so they run
 * independently and are cancelled when the view model is cleared.
 */
package app.flow.collect2

import androidx.lifecycle.viewModelScope
import banner.container.EmitUiState
import banner.container.RefreshBannerAction
import banner.container.StartSession
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import kotlinx.coroutines.launch

class BannerStartAction(val viewModel: SnFragmentContainerViewModel) : Function0<kotlin.Unit> {
    override fun invoke() {
        return start()
    }
    
    fun start() {
        viewModel.requestPaywall()
        viewModel.viewModelScope.launch {
            StartSession(viewModel)
        }
        viewModel.viewModelScope.launch {
            RefreshBannerAction(viewModel)
        }
        viewModel.viewModelScope.launch {
            EmitUiState(viewModel)
        }
    }
}
