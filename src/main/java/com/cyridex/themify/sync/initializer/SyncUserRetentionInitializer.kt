/*
 * Schedules the user retention job at app startup, enqueuing SyncUserRetentionWorker's request
 * under a fixed unique name and returning a marker as the component result.
 */
package com.cyridex.themify.sync.initializer

import android.content.Context
import androidx.work.WorkManagerInitializer
import com.cyridex.themify.analytics.initializer.AmplitudeInitializer
import com.cyridex.themify.sync.worker.SyncUserRetentionWorker
import marker.SyncMarker
import scheduling.WorkManagerScheduler
import androidx.startup.Initializer
import util.ArrayUtils

class SyncUserRetentionInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        WorkManagerScheduler.getInstance(context)
            .enqueueUniqueWork(
                "SyncUserRetentionWorkerName",
                SyncUserRetentionWorker.createWorkRequest(),
            )
        return SyncMarker.userRetention
    }

    /**
     * App Startup initializes WorkManager and the Amplitude component before create runs; dropping
     * either entry removes that ordering guarantee.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        ArrayUtils.toList(
            arrayOf(
                WorkManagerInitializer::class.java,
                AmplitudeInitializer::class.java,
            ),
        )
}
