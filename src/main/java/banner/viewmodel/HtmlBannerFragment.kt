/*
 * Hosts a banner page in a WebView driven by a BannerViewModel. The parcelable component and event
 * name come from the fragment arguments and are read lazily. onViewCreated builds the view model,
 * configures the WebView, and attaches a page client and a JavaScript bridge. It then starts
 * collectors that push commands, actions and events into the page and republish state and
 * callbacks through stateFlow and eventChannel.
 */
package banner.viewmodel

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import arguments.MissingArgumentException
import client.HtmlBannerFragmentClient
import com.sollebex.lib.banner.di.HtmlBannerComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.ReadyState

private const val COMPONENT_KEY = "HtmlBannerComponentKey"
private const val EVENT_NAME_KEY = "HtmlBannerEventNameKey"

class HtmlBannerFragment : Fragment() {

    /**
     * Read on first access: Android 13 (TIRAMISU) and later use the typed getParcelable overload,
     * and older versions use the deprecated one. A missing component throws
     * MissingArgumentException.
     */
    internal val component by lazy {
        val component = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(COMPONENT_KEY, HtmlBannerComponent::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<HtmlBannerComponent>(COMPONENT_KEY)
        }
        component ?: throw MissingArgumentException(COMPONENT_KEY)
    }

    /**
     * Read on first access, and throws MissingArgumentException when the arguments hold no event
     * name.
     */
    val eventName: String by lazy {
        requireArguments().getString(EVENT_NAME_KEY)
            ?: throw MissingArgumentException(EVENT_NAME_KEY)
    }

    lateinit var viewModel: BannerViewModel

    val scope by lazy {
        lifecycleScope
    }

    /**
     * Has no replay or buffer, so emit suspends until current subscribers take each command, and
     * commands sent with no subscriber are dropped.
     */
    val eventChannel = MutableSharedFlow<Any>()

    val stateFlow = MutableStateFlow<Any>(ReadyState.UNKNOWN)

    internal val logger by lazy { component.logger }

    private val fallbackLazy = lazyThemeColors()

    /**
     * The initial URL handed to the view model in onViewCreated; a null value is skipped there.
     */
    var url: String? = null

    // Receives URLs once the view is created; replaced by a no-op on detach
    var httpUrlCallback: (String?) -> Unit = {}

    private var webView: WebView? = null;

    /**
     * Throws IllegalArgumentException when called outside the onCreateView to onDestroyView
     * window.
     */
    fun getWebView(): WebView = requireNotNull(webView)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        webView = WebView(requireContext()).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
        return getWebView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clean destroy WebView.
        getWebView().destroy()
        // Clearing the field makes any later getWebView call fail fast instead of touching a
        // destroyed WebView.
        webView = null
    }

    override fun onDetach() {
        httpUrlCallback = {}
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set viewModel with a ViewModelProvider (for saving viewModel across configuration changes)
        val factory = component.run {
            BannerViewModelFactory(
                logger,
                webViewCommandsFactory,
                callbacksHandler,
                injectDataMapper,
            )
        }
        // The provider calls the factory only when no BannerViewModel is stored for this fragment
        // yet.
        viewModel = ViewModelProvider(this, factory)[BannerViewModel::class.java]

        // Set WebView
        getWebView().setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
        // Uses cached resources whenever present, even expired ones, and goes to the network only
        // otherwise.
        getWebView().settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        getWebView().settings.javaScriptEnabled = true

        // Set WebViewClient for controlling rendering.
        getWebView().webViewClient = HtmlBannerFragmentClient(
            viewLifecycleOwner.lifecycleScope,
            component.timeoutMillis,
            viewModel
        )

        // Add a JavaScript interface for bridging between an app and a WebView.
        getWebView().addJavascriptInterface(
            InjectDataBridge(callback = createUrlHandler(index = 2)),
            "InjectDataInterface"
        )

        // Start the life-cycle isolated tasks
        viewLifecycleOwner.lifecycleScope.launch {
            // These collectors run only while the view is at least STARTED; they are cancelled on
            // stop and relaunched on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectViewModelActions() }
                // The view model's commands go to the WebView in order.
                launch { viewModel.commands.collect { createUrlHandler(index = 0)(it.url) } }
                // The page's state and callbacks go out through stateFlow and eventChannel.
                launch { viewModel.stateFlow.collect { stateFlow.value = it } }
                launch { viewModel.webViewCommandEvent.collect { eventChannel.emit(it.command) } }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectViewModelEvents() }
                launch { collectViewModelState() }
            }
        }

        // init
        val urlHandler = createUrlHandler(index = 1)
        // Index 1 passes a non-null URL to the view model on the IO dispatcher, and the same
        // handler serves later httpUrlCallback calls until onDetach.
        urlHandler(url)
        httpUrlCallback = urlHandler
    }
}
