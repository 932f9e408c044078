/*
 * Runs each view-model event as a JavaScript call in the WebView and passes the script's result
 * string to the event's onSuccess callback.
 */
package banner.viewmodel

internal suspend fun HtmlBannerFragment.collectViewModelEvents() {
    return viewModel.viewEvents.collect { event ->
        when (event) {
            is BannerEvent.SetProductsPaymentStatus -> {
                getWebView().evaluateJavascript(
                    "javascript:(function () { " +
                            "window.updateProductsPaymentStatus(${event.products.asInjectableData()} );" +
                            "; })();"
                ) { value ->
                    event.onSuccess(value)
                }
            }

            is BannerEvent.InjectData -> {
                // Checking isEnabled first skips building the log string when logging is off.
                if (logger.isEnabled) {
                    logger.log("InjectData", "javascript: data=${event.data}")
                }
                // The typeof check turns the call into a no-op on pages without
                // window.onJavaScriptCallback, and onSuccess still receives the evaluation result.
                getWebView().evaluateJavascript(
                    "javascript:(function () { " +
                            "if(typeof window.onJavaScriptCallback == 'function') {" +
                            "window.onJavaScriptCallback(${event.data})" +
                            "}; })();"
                ) { value ->
                    event.onSuccess(value)
                }
            }
        }
    }
}
