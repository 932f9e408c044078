/*
 * Schedules the user cohort job at app startup: after WorkManagerInitializer runs, create enqueues
 * SyncUserCohortWorker's request under a fixed unique name and returns a marker object, which App
 * Startup keeps as this component's result.
 */
package com.cyridex.themify.sync.initializer

import android.content.Context
import androidx.work.WorkManagerInitializer
import com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker
import marker.SyncMarker
import scheduling.WorkManagerScheduler
import androidx.startup.Initializer
import util.ClassListUtils

class SyncUserCohortInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        WorkManagerScheduler.getInstance(context)
            .enqueueUniqueWork(
                "SyncUserCohortWorkerName",
                SyncUserCohortWorker.createWorkRequest(),
            )
        return SyncMarker.userCohort
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        ClassListUtils.singleton(WorkManagerInitializer::class.java)
}
