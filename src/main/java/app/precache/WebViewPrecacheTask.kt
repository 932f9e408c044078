/*
 * Runs a precache job as a suspending state machine. In state 0 it gathers the url of each
 * PrecachePage value, builds a WebView on the worker's application context with JavaScript
 * enabled, and suspends in n0_2.a(700L). After that it passes the WebView, URL list and scope to
 * PrecacheWorker.precachePages; state 2 resumes after that call. The result is t_2.a() on success
 * or q_2() if an Exception is thrown, and the WebView is destroyed when the work ends but not
 * while it is suspended.
 */
package app.precache

import android.webkit.WebView
import androidx.work.q_2
import androidx.work.t_2
import kotlinx.coroutines.CoroutineScope as g0_2
import c20.n0_2
import com.cyridex.themify.feature.subscription.worker.PrecacheWorker
import kotlin.coroutines.jvm.internal.SuspendLambda as i_2
import pages.PrecachePage
import kotlin.ResultKt as r_2
import yy.j0

class WebViewPrecacheTask(
    val worker: PrecacheWorker,
    continuation: kotlin.coroutines.Continuation,
) : i_2(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * These fields carry locals across suspensions: urls and webView are saved before state 1 and
     * cleared before state 2, while value holds the scope and then the WebView itself.
     */
    var urls: ArrayList<String>? = null
    var webView: WebView? = null
    var state: Int = 0
    var value: Any? = null

    /**
     * Each call builds a fresh instance through create, so value holds the scope before state 0
     * reads it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as g0_2, p2 as kotlin.coroutines.Continuation) as WebViewPrecacheTask).invokeSuspend(Unit)

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        val task = WebViewPrecacheTask(worker, completion)
        task.value = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        // The entry state is captured once, so later checks see the state being resumed, not the
        // one written just before suspending.
        val label = state
        val webView: WebView
        var precacheUrls: ArrayList<String>? = null
        var scope: g0_2? = null
        // Restore the locals saved at the suspension point being resumed.
        when (label) {
            0 -> {
                r_2.throwOnFailure(result)
                scope = value as g0_2
                val values = PrecachePage.values()
                // Holds one URL per entry, in the order values() returns them.
                precacheUrls = ArrayList(values.size)
                for (entry in values) {
                    precacheUrls.add(entry.url)
                }
                j0.M(precacheUrls, "\n", null, null, null, 62)
                val args = arrayOfNulls<Any>(0)
                d40.a_2.a(args)
                webView = WebView(worker.applicationContext)
                val companion = PrecacheWorker.Companion
                d40.a_2.a()
                webView.setRendererPriorityPolicy(1, true)
                webView.settings.cacheMode = 1
                webView.settings.javaScriptEnabled = true
            }
            1 -> {
                webView = this.webView!!
                precacheUrls = urls
                scope = value as g0_2
            }
            // In state 2 precachePages has already run, so only the WebView is needed, to destroy
            // it.
            2 -> webView = value as WebView
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Any exception turns into a failure result; the WebView is destroyed once the work ends.
        val outcome: t_2
        try {
            outcome = try {
                if (label == 0) {
                    this.value = scope
                    this.urls = precacheUrls
                    this.webView = webView
                    this.state = 1
                    // Returning the suspended marker leaves state 1 set. On resume the label is 1,
                    // so throwOnFailure rethrows a failed delay result into the catch below.
                    if (n0_2.a(700L, this) === suspended) return suspended
                } else {
                    r_2.throwOnFailure(result)
                }
                // Labels 0 and 1 both reach precaching; label 2 skips straight to building the
                // result.
                if (label != 2) {
                    this.value = webView
                    this.urls = null
                    this.webView = null
                    this.state = 2
                    if (PrecacheWorker.precachePages(worker, webView, precacheUrls!!, scope!!, this) === suspended) return suspended
                }
                t_2.a()
            } catch (e: Exception) {
                // An Exception from either suspend call, including one rethrown by throwOnFailure,
                // becomes q_2() instead of propagating. Other Throwables reach the outer catch,
                // which destroys the WebView and rethrows.
                q_2()
            }
        } catch (e: Throwable) {
            webView.destroy()
            throw e
        }
        // Reached only when nothing suspended. Early returns of the suspended marker skip this
        // line, so the WebView survives across suspensions.
        webView.destroy()
        return outcome
    }
}
