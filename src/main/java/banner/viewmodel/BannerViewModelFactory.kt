/*
 * Builds BannerViewModel instances for a ViewModelProvider, passing on the logger, command
 * factory, callback handler and inject-data mapper it was given.
 */
package banner.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sollebex.lib.banner.data.callbacks.WebViewCallbacksHandler
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactory
import com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapper
import com.sollebex.lib.banner.utils.Logger

class BannerViewModelFactory(
    private val logger: Logger,
    private val commandsFactory: WebViewCommandsFactory,
    private val callbacksHandler: WebViewCallbacksHandler,
    private val injectDataMapper: WebViewInjectDataMapper<*, *>,
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a BannerViewModel, so the unchecked cast to T only
     * holds when BannerViewModel is the class requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BannerViewModel(
            logger,
            commandsFactory,
            callbacksHandler,
            injectDataMapper,
        ) as T
    }
}
