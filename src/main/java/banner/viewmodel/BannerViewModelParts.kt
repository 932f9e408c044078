package banner.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import app.banner4.BannerFragmentHandler
import app.webview.OptionData
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactoryImpl
import com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapperImpl
import com.sollebex.lib.banner.di.HtmlBannerComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import sollebex.SolleBexSdk
import java.net.HttpURLConnection
import java.net.URL

/** An action the banner fragment runs on its page. */
sealed interface BannerAction {
    /** Writes the payment status of [products] into the page; [onSuccess] gets the script's result. */
    class SetProductsPaymentStatus(val products: List<OptionData>, val onSuccess: (String) -> Unit) : BannerAction
}

/** An event the banner fragment passes to its page. */
sealed interface BannerEvent {
    /** Writes the payment status of [products] into the page; [onSuccess] gets the script's result. */
    class SetProductsPaymentStatus(val products: List<OptionData>, val onSuccess: (String) -> Unit) : BannerEvent

    /** Hands [data] (JSON) to the page's callback; [onSuccess] gets the script's result. */
    class InjectData(val data: String, val onSuccess: (String) -> Unit) : BannerEvent
}

/** The products as the JSON the page's scripts take. */
internal fun List<OptionData>.asInjectableData(): String = WebViewInjectDataMapperImpl().encodeProducts(this).toString()

/** Collects the flow, handing each value with its index. */
internal suspend fun <T> Flow<T>.collectWithIndex(action: suspend (T, Int) -> Unit) =
    withIndex().collect { action(it.value, it.index) }

/** The page's callbacks handler. */
internal val HtmlBannerComponent.callbacksHandler get() = webViewCallbacksHandler

/** The mapper of the page's product data. */
internal val HtmlBannerComponent.injectDataMapper get() = webViewInjectDataMapper

/** The name of the page's data variable. */
internal val WebViewCommandsFactoryImpl.dataVariableName: String? get() = injectDataName

/** The page's products, each with its price (and trial) fetched. */
internal suspend fun resolveProducts(viewModel: BannerViewModel, options: List<OptionData>) =
    viewModel.extractProductsPaymentStatus(options)

/** The theme colours (background, primary) of the fragment's context, read once when first used. */
internal fun Fragment.lazyThemeColors(): Lazy<IntArray> = lazy {
    val context: Context = requireContext()
    val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground, android.R.attr.colorPrimary))
    try {
        intArrayOf(attributes.getColor(0, 0), attributes.getColor(1, 0))
    } finally {
        attributes.recycle()
    }
}

/**
 * Finds the page of this fragment's banner event in the SDK's banner configuration (a JSON list
 * of {"meta": {"events": {name: ...}, "urls": [...]}} read from SolleBexSdk.configPath) and hands
 * it to [eventCallbacksHandler] to be shown; an event the configuration does not name, or a
 * failed read, goes to its onError.
 */
fun HtmlBannerFragment.loadBanner(eventCallbacksHandler: BannerFragmentHandler) {
    val event = eventName
    scope.launch {
        try {
            val bannerUrl = withContext(Dispatchers.IO) { findBannerUrl(SolleBexSdk.get().configPath, event) }
            logger.log("HtmlBannerFragment", "loadBanner: $event -> $bannerUrl")
            url = bannerUrl
            eventCallbacksHandler.showBanner(event, bannerUrl, this@loadBanner)
        } catch (e: Exception) {
            logger.log("HtmlBannerFragment", "loadBanner: $event failed: $e")
            eventCallbacksHandler.onError(e)
        }
    }
}

private fun findBannerUrl(configPath: String, event: String): String {
    val connection = URL(configPath).openConnection() as HttpURLConnection
    val config = try {
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            throw IllegalStateException("Banner configuration: HTTP ${connection.responseCode}")
        }
        connection.inputStream.bufferedReader().use { it.readText() }
    } finally {
        connection.disconnect()
    }
    val items = JSONArray(config)
    for (i in 0 until items.length()) {
        val meta = items.getJSONObject(i).optJSONObject("meta") ?: continue
        val urls = meta.optJSONArray("urls")
        if (meta.optJSONObject("events")?.has(event) == true && urls != null && urls.length() > 0) {
            return urls.getString(0)
        }
    }
    throw IllegalArgumentException("No banner for event $event")
}
