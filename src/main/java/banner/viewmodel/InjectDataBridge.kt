package banner.viewmodel

import android.webkit.JavascriptInterface

// Use a class to provide inline JavaScript bridge to the WebView.
class InjectDataBridge(
    val callback: (String) -> Unit
) {
    @JavascriptInterface
    fun onInjectData(data: String) = callback(data)
}
