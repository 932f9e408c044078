/*
 * Schedules the WebView page precache when the app starts. It enqueues a single OneTimeWorkRequest
 * that runs DelegatingWorker, with constraints from defaultConstraints and input data built from
 * PrecacheWorker's class. The request is enqueued under the worker's shared name, after
 * WorkManager has been initialized.
 */
package com.cyridex.themify.feature.subscription.worker

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManagerInitializer
import androidx.work.OneTimeWorkRequest
import com.cyridex.themify.core.worker.DelegatingWorker
import scheduling.WorkManagerScheduler
import work.defaultConstraints
import app.session.SubscriptionNavigator.delegatedData as delegatingWorkerData
import workinit.PrecacheScheduled

/**
 * App Startup entry that hands WorkManager-style work for PrecacheWorker to WorkManagerScheduler under a fixed
 * name, then returns the PrecacheScheduled marker.
 */
class PrecacheWebViewPagesInitializer : Initializer<PrecacheScheduled> {
	override fun create(context: Context): PrecacheScheduled {
		// The unique name is PrecacheWorker's constant, so each startup enqueues under the same
		// name; WorkManagerScheduler decides how an entry already queued under that name is
		// handled.
		WorkManagerScheduler.getInstance(context)
			.enqueueUniqueWork(
				PrecacheWorker.PrecacheWebViewPagesWorkerName,
				OneTimeWorkRequest.Builder(DelegatingWorker::class.java)
					.setConstraints(defaultConstraints())
					.setInputData(delegatingWorkerData(PrecacheWorker::class))
					.build()
			)
		return PrecacheScheduled
	}

	/**
	 * Declaring WorkManagerInitializer makes App Startup run it before create, so WorkManager is
	 * ready when the request is enqueued.
	 */
	override fun dependencies() = listOf(WorkManagerInitializer::class.java)
}
