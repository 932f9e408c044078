/*
 * Exposes whether a fixed unique WorkManager work has any running instance, as a Boolean flow. The
 * work's LiveData is reduced through AnyRunningPredicate, converted to a flow and conflated, so
 * slow collectors see only the latest status. It is then combined with a one-element timestamp
 * flow.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOf

class SyncContentStatusFlow(private val context: Context) {

    /**
     * Holds the time captured once when the flow property was initialized, not the time of each
     * emission, because flowOf evaluates currentTimeMillis only at construction.
     */
    @JvmField internal var lastEmitMillis = 0L

    /**
     * Flow со статусом выполнения SyncContentWorker.
     */
    val workInfoFlow: Flow<Boolean> = combine(
        WorkManager
            .getInstance(context)
            .getWorkInfosForUniqueWorkLiveData("SyncContentWorkerName")
            .map(AnyRunningPredicate::get)
            .asFlow()
            .conflate(),
        flowOf(System.currentTimeMillis())
    ) { isRunning, startMillis ->
        lastEmitMillis = startMillis
        isRunning
    }
}
