/*
 * Schedules the launcher cells job during app startup, enqueuing SyncLauncherCellsWorker's request
 * under a fixed unique name and returning a marker as the component result.
 */
package com.cyridex.themify.sync.initializer

import android.content.Context
import androidx.work.WorkManagerInitializer
import com.cyridex.themify.analytics.initializer.AmplitudeInitializer
import com.cyridex.themify.sync.worker.SyncLauncherCellsWorker
import marker.SyncMarker
import scheduling.WorkManagerScheduler
import androidx.startup.Initializer
import util.ArrayUtils

class SyncLaucherCellsInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        WorkManagerScheduler.getInstance(context)
            .enqueueUniqueWork(
                "SyncLaucherCellsWorkerName",
                SyncLauncherCellsWorker.createWorkRequest(),
            )
        return SyncMarker.launcherCells
    }

    /**
     * App Startup initializes both listed components before create runs, so WorkManager and the
     * Amplitude setup are ready when the job is enqueued.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        ArrayUtils.toList(
            arrayOf(
                WorkManagerInitializer::class.java,
                AmplitudeInitializer::class.java,
            ),
        )
}
