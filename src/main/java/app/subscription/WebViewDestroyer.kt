/*
 * Exposes WebView.destroy as a function value that destroys whichever web view it receives.
 */
package app.subscription

import android.webkit.WebView

val WebViewDestroyer: (WebView) -> Unit = WebView::destroy
