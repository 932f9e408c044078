package banner.viewmodel

import androidx.lifecycle.ViewModel
import app.banner.option.BannerOptionHolder
import app.webview.Option
import app.webview.OptionWithTrial
import app.webview.UrlCommand
import com.sollebex.lib.banner.data.callbacks.WebViewCallbacksHandler
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactory
import com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapper
import com.sollebex.lib.banner.utils.Logger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import model.ReadyState
import model.WebViewCallbackEvent
import sollebex.SolleBexSdk

/**
 * The view model of one HTML banner page ([HtmlBannerFragment]): it hands the page's URL and
 * JavaScript commands to the fragment's WebView, fills the page's product data with prices and
 * keeps the page's load state.
 */
class BannerViewModel(
    val logger: Logger,
    val commandsFactory: WebViewCommandsFactory,
    val callbacksHandler: WebViewCallbacksHandler,
    val mapper: WebViewInjectDataMapper<*, *>,
) : ViewModel() {

    /** The source of the prices the page's products show (the SDK's price provider). */
    val optionHolder = MutableStateFlow(BannerOptionHolder(SolleBexSdk.get().options))

    /** The page's state: a [ReadyState] step, or an app.state.ErrorState when it failed. */
    val stateFlow = MutableStateFlow<Any>(ReadyState.UNKNOWN)

    /** The view's state ([stateFlow]). */
    val viewState: StateFlow<Any> get() = stateFlow

    /** The callbacks the page sends. */
    val webViewCommandEvent = MutableSharedFlow<WebViewCallbackEvent>()

    /** Actions the fragment runs on the page. */
    val viewActions = MutableSharedFlow<BannerAction>()

    /** Events the fragment passes to the page. */
    val viewEvents = MutableSharedFlow<BannerEvent>()

    // Kept until the fragment's WebView takes them, so a command sent before the view is started
    // is not lost.
    private val commandChannel = Channel<UrlCommand>(Channel.UNLIMITED)

    /** The commands (URLs, javascript: URLs included) for the WebView to load, in order. */
    val commands: Flow<UrlCommand> = commandChannel.receiveAsFlow()

    /** Sends [command] to the WebView. */
    suspend fun sendCommand(command: UrlCommand) = commandChannel.send(command)

    /** Loads the banner page [url]. */
    suspend fun setLoadingUrl(url: String) = loadBannerUrl(this, url)

    /** The page passed its data [data] (JSON): its products are priced and written back. */
    suspend fun injectDataReceived(data: String) = injectDataReceived(this, data)

    /** [option] with its price fetched. */
    suspend fun fetchProductPriceJobFactory(option: Option) = fetchProductPrice(this, option)

    /** [option] with its price and trial fetched. */
    suspend fun purchaseProductJobFactory(option: OptionWithTrial) = purchaseProduct(this, option)
}
