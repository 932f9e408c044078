/*
 * Adapts the view model to a Function1 on an Int view id. Each call starts LoadBannerAction
 * through CoroutineUtils.launchCoroutine in viewModelScope and returns without waiting for it.
 */
package app.flow.collect2

import androidx.lifecycle.viewModelScope
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import banner.container.LoadBannerAction
import app.themelist.CoroutineUtils

// Reference to SnFragmentContainerViewModel.onHandleBannerViewId
class BannerViewIdReference(private val viewModel: SnFragmentContainerViewModel) : Function1<Int, kotlin.Unit> {
    override fun invoke(viewIdRes: Int) {
        CoroutineUtils.launchCoroutine(viewModel.viewModelScope, null, 0, LoadBannerAction(viewIdRes, viewModel, null), 3)
    }
    
}
