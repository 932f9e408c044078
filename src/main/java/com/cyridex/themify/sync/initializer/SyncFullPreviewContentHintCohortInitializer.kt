/*
 * Schedules the full-preview content hint cohort job at app startup, once WorkManagerInitializer
 * has run.
 */
package com.cyridex.themify.sync.initializer

import android.content.Context
import androidx.work.WorkManagerInitializer
import com.cyridex.themify.sync.worker.cohorts.SyncFullPreviewContentHintCohortWorker
import marker.SyncMarker
import scheduling.WorkManagerScheduler
import androidx.startup.Initializer
import util.ClassListUtils

class SyncFullPreviewContentHintCohortInitializer : Initializer<Any> {

    /**
     * Only enqueues the request under a fixed unique name, so startup does no sync work itself;
     * the returned marker is the value App Startup records for this component.
     */
    override fun create(context: Context): Any {
        WorkManagerScheduler.getInstance(context)
            .enqueueUniqueWork(
                "SyncFullPreviewContentHintCohortName",
                SyncFullPreviewContentHintCohortWorker.createWorkRequest(),
            )
        return SyncMarker.fullPreviewContentHintCohort
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        ClassListUtils.singleton(WorkManagerInitializer::class.java)
}
