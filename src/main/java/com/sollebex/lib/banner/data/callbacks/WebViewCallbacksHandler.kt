package com.sollebex.lib.banner.data.callbacks

import android.net.Uri
import android.os.Parcelable
import app.webview.WebViewCallbackAction

/**
 * Handles the callbacks the HTML banner's page sends; travels inside the banner fragment's
 * arguments.
 */
interface WebViewCallbacksHandler : Parcelable {

    /** The banner's action for the page's callback [uri], or null when [uri] is no allowed callback. */
    fun callbackAction(uri: Uri): WebViewCallbackAction?
}
