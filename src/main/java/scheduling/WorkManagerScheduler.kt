package scheduling

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Enqueues the app's start-up work with WorkManager. A unique work already enqueued or running
 * under the same name is kept, so each start-up sync runs once at a time.
 */
class WorkManagerScheduler private constructor(private val workManager: WorkManager) {

    fun enqueueUniqueWork(uniqueWorkName: String, request: OneTimeWorkRequest) {
        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkManagerScheduler = WorkManagerScheduler(WorkManager.getInstance(context))
    }
}
