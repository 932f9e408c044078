package com.cyridex.themify.feature.subscription.worker

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManagerInitializer
import androidx.work.OneTimeWorkRequest.Builder as x_2
import com.cyridex.themify.core.worker.DelegatingWorker
import scheduling.WorkManagerScheduler as a0_2
import work.defaultConstraints
import app.session.SubscriptionNavigator.delegatedData as delegatingWorkerData
import workinit.PrecacheScheduled

/**
 * App Startup entry that hands WorkManager-style work for PrecacheWorker to a0_2 under a fixed
 * name, then returns the PrecacheScheduled marker.
 */
class PrecacheWebViewPagesInitializer : Initializer<PrecacheScheduled> {
	override fun create(context: Context): PrecacheScheduled {
		a0_2.getInstance(context)
			.enqueueUniqueWork(
				PrecacheWorker.PrecacheWebViewPagesWorkerName,
				x_2(DelegatingWorker::class.java)
					.setConstraints(defaultConstraints())
					.setInputData(delegatingWorkerData(PrecacheWorker::class))
					.build()
			)
		return PrecacheScheduled
	}

	/**
	 * WorkManager has to be initialized before this create() builds and submits the work request.
	 */
	override fun dependencies() = listOf(WorkManagerInitializer::class.java)
}
