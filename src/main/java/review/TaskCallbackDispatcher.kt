package review

import android.content.Intent
import app.remoteconfig.EmitDefaultsOnInit
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.SyncParamsJob
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.b0_2
import com.google.firebase.messaging.c0_2
import com.google.firebase.messaging.d0_2
import java.util.concurrent.ScheduledFuture

/**
 * The branch selects the payload type. A mismatched payload fails with ClassCastException when the
 * task completes.
 */
class TaskCallbackDispatcher(private val payload: Any, private val branch: Int) : OnCompleteListener<Any> {

    override fun onComplete(veryImportantTask: Task<Any>) = when (branch) {
        0 -> {
            val onCompleteListener = payload as () -> Unit
            d40.a_2.a(arrayOf<Any>())
            onCompleteListener()
            Unit
        }

        1 -> {
            val repository = payload as RemoteConfigRepository
            veryImportantTask.isCanceled
            d40.a_2.a(arrayOf<Any>())
            veryImportantTask.isSuccessful
            d40.a_2.a()
            veryImportantTask.isComplete
            d40.a_2.a()
            // Success starts a parameter sync, and failure falls back to emitting defaults; both
            // run in the repository scope.
            if (veryImportantTask.isSuccessful) {
                val updated: Boolean? = veryImportantTask.result as Boolean?
                d40.a_2.a()
                d40.a_2.a()
                zl.j_2.r0(repository.scope, null, 0, SyncParamsJob(repository, null), 3)
            } else {
                d40.a_2.a()
                zl.j_2.r0(repository.scope, null, 0, EmitDefaultsOnInit(repository, null), 3)
            }
            Unit
        }

        2 -> {
            b0_2.a(payload as Intent?)
            Unit
        }

        3 -> {
            val promise = payload as d0_2
            c0_2.b
            // trySetResult ignores an already completed promise instead of throwing.
            promise.b.trySetResult(null)
            Unit
        }

        else -> {
            val future = payload as ScheduledFuture<*>
            // Passing false lets a running scheduled task finish; only pending runs are dropped.
            future.cancel(false)
            Unit
        }
    }
}
