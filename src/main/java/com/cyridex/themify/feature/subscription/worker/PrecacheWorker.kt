/*
 * Precaches HTML pages by loading them one at a time into a throwaway WebView on the main thread.
 * URLs come from a string-array resource, each prefixed with the themify.server system property. A
 * suspendCancellableCoroutine waits while WebPageClient callbacks drive the sequence: one callback
 * advances an iterator shared with loadNext, and three callbacks end the wait through fail. The
 * WebView is always destroyed afterwards, whether the loads finish, fail or are cancelled.
 */
package com.cyridex.themify.feature.subscription.worker

import android.content.Context
import android.webkit.WebView
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cyridex.themify.feature.subscription.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.properties.Delegates
import app.webview2.WebPageClient
import webview.events.UrlFilter

class PrecacheWorker(
	private val context: Context,
	workerParams: WorkerParameters,
	private val webViewCallbacksHandler: UrlFilter
) : CoroutineWorker(context, workerParams) {

	// WebView may only be used on the main thread
	override suspend fun doWork(): Result =
		withContext(Dispatchers.Main) {
			// The WebView is built inside the Main context because it must be created on the main
			// thread.
			val webView = WebView(context)
			try {
				precache(
					webView,
					context.resources.getStringArray(R.array.html_assets_array).map { System.getProperty("themify.server", "https://") + it },
					this
				)
				// Reached only after every URL has loaded; an exception raised by fail propagates
				// out of doWork instead.
				Result.success()
			} finally {
				webView.destroy()
			}
		}

	// Loads the urls one after another in the same WebView, resuming once all are loaded
	private suspend fun precache(webView: WebView, urls: Collection<String>, scope: CoroutineScope) =
		suspendCancellableCoroutine<Unit> { continuation ->
			val iterator = urls.iterator()
			// notNull lets the callback lambdas capture client before it is assigned; reading it
			// earlier would throw.
			var client: WebPageClient by Delegates.notNull()
			// The first callback loads the next URL, the second routes each URL through UrlFilter,
			// and the last three resume the wait with an error.
			client = WebPageClient(
				scope,
				{ loadNext(continuation, iterator, webView, client) },
				{ url -> webViewCallbacksHandler.filter(url) },
				{ message, _ -> fail(continuation, message) },
				{ message, _ -> fail(continuation, message) },
				{ message -> fail(continuation, message) }
			)
			webView.webViewClient = client
			// Starts the first load; with an empty URL list this resumes at once and precache
			// returns.
			loadNext(continuation, iterator, webView, client)
		}

	/**
	 * Shared by the three error callbacks; the isActive check ensures only the first error resumes
	 * the continuation, since a second resume would throw.
	 */
	private fun fail(continuation: CancellableContinuation<Unit>, message: String) {
		timber.log.Timber.d("")
		if (continuation.isActive) {
			continuation.resumeWithException(IllegalStateException(message))
		}
	}

	companion object {
		/**
		 * Also used by the initializer as the unique work name.
		 */
		const val PrecacheWebViewPagesWorkerName = "PrecacheWebViewPagesWorkerName"

		private fun loadNext(
			continuation: CancellableContinuation<Unit>,
			iterator: Iterator<String>,
			webView: WebView,
			client: WebPageClient
		) {
			// Once cancelled or already resumed, late load callbacks fall through here and start
			// nothing.
			if (continuation.isActive) {
				if (iterator.hasNext()) {
					timber.log.Timber.d("")
					webView.loadUrl(iterator.next())
					client.onLoadStarted()
				} else {
					timber.log.Timber.d("")
					continuation.resume(Unit)
				}
			} else {
				timber.log.Timber.d("")
			}
		}
	}
}
