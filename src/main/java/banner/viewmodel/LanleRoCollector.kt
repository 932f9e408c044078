/*
 * Forwards a callback action to webViewCommandEvent, which the fragment republishes through
 * eventChannel.
 */
package banner.viewmodel

import app.webview.WebViewCallbackAction
import model.WebViewCallbackEvent

// webviewと通信
internal suspend fun BannerViewModel.collectLanleRo(command: WebViewCallbackAction) {
    webViewCommandEvent.emit(WebViewCallbackEvent(command))
}
