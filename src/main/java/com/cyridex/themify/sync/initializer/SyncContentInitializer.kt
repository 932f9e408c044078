/*
 * Schedules the content sync job at app startup: App Startup runs WorkManagerInitializer first,
 * then create hands SyncContentWorker's request to the scheduler under a fixed unique name and
 * returns a marker object as this component's result.
 */
package com.cyridex.themify.sync.initializer

import android.content.Context
import androidx.work.WorkManagerInitializer
import com.cyridex.themify.sync.worker.SyncContentWorker
import marker.SyncMarker
import scheduling.WorkManagerScheduler
import androidx.startup.Initializer
import util.ClassListUtils

class SyncContentInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        WorkManagerScheduler.getInstance(context)
            .enqueueUniqueWork(
                "SyncContentWorkerName",
                SyncContentWorker.createWorkRequest(),
            )
        return SyncMarker.content
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        ClassListUtils.singleton(WorkManagerInitializer::class.java)
}
