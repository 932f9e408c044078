package app.flow.collect2

import androidx.lifecycle.viewModelScope
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import banner.container.LoadBannerAction
import kotlinx.coroutines.launch

// Reference to SnFragmentContainerViewModel.onHandleBannerViewId
class BannerViewIdReference(private val viewModel: SnFragmentContainerViewModel) : Function1<Int, kotlin.Unit> {
    override fun invoke(viewIdRes: Int) {
        // Returns at once; loading runs in viewModelScope and is cancelled along with the view
        // model.
        viewModel.viewModelScope.launch {
            LoadBannerAction(viewIdRes, viewModel)
        }
    }
    
}
