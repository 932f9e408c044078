/*
 * After a 6000 ms wait, flags the owning WebPageClient with hasError and reports "Load timeout" if
 * the given scope is still active.
 */
package app.webview2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive


class LoadTimeoutNotifier(
    private val scope: CoroutineScope,
    private val owner:app.webview2.WebPageClient
) {
    suspend fun run() {
        delay(6000L)
        if (scope.isActive) {
            owner.hasError = true
            owner.onLoadErrorListener.invoke("Load timeout")
        }
    }
}
