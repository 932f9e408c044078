package com.cyridex.themify.feature.subscription.worker

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManagerInitializer
import androidx.work.x_2
import com.cyridex.themify.core.worker.DelegatingWorker
import o7.a0_2
import work.defaultConstraints
import work.delegatingWorkerData
import workinit.PrecacheScheduled

/**
 * App Startup entry that hands WorkManager-style work for PrecacheWorker to a0_2 under a fixed
 * name, then returns the PrecacheScheduled marker.
 */
class PrecacheWebViewPagesInitializer : Initializer<PrecacheScheduled> {
	override fun create(context: Context): PrecacheScheduled {
		a0_2.c(context)
			.b(
				PrecacheWorker.PrecacheWebViewPagesWorkerName,
				x_2(DelegatingWorker::class.java)
					.b(defaultConstraints())
					.c(delegatingWorkerData(PrecacheWorker::class))
					.a()
			)
		return PrecacheScheduled
	}

	/**
	 * WorkManager has to be initialized before this create() builds and submits the work request.
	 */
	override fun dependencies() = listOf(WorkManagerInitializer::class.java)
}
