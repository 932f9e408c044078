package banner.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// index 0 -> loads a banner URL in the WebView
// index 1 -> hands the fragment's URL to the view model
// else    -> receives data from InjectDataInterface
internal fun HtmlBannerFragment.createUrlHandler(index: Int): (String?) -> Unit {
    val urlConsumer: (String?) -> Unit = { url ->
        when (index) {
            0 -> {
                val bannerUrl = url!!
                scope.launch(Dispatchers.Main) {
                    getWebView().loadUrl(bannerUrl)
                }
            }

            1 ->
                url?.let {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.setLoadingUrl(it)
                    }
                }

            else -> {
                val data = url!!
                logger.log("InjectData", "InjectDataInterface: data=$data")
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.injectDataReceived(data)
                }
            }
        }
    }
    return urlConsumer
}
