/*
 * Acts as one Task completion listener whose action depends on branch, with payload cast to the
 * type that branch expects. Branch 0 runs a callback, branch 1 reacts to a remote config fetch,
 * branch 3 completes a TaskCompletionSource with null, and any other value cancels a scheduled
 * future. A payload of the wrong type throws ClassCastException on completion.
 */
package review

import android.content.Intent
import app.remoteconfig.EmitDefaultsOnInit
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.SyncParamsJob
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.launch

class TaskCallbackDispatcher(private val payload: Any, private val branch: Int) : OnCompleteListener<Any> {

    override fun onComplete(veryImportantTask: Task<Any>) = when (branch) {
        0 -> {
            // Runs whether the task succeeded or not, so the callback learns only that the flow
            // ended.
            val onCompleteListener = payload as () -> Unit
            timber.log.Timber.d("")
            onCompleteListener()
            Unit
        }

        1 -> {
            val repository = payload as RemoteConfigRepository
            veryImportantTask.isCanceled
            timber.log.Timber.d("")
            veryImportantTask.isSuccessful
            timber.log.Timber.d("")
            veryImportantTask.isComplete
            timber.log.Timber.d("")
            // On success, parameters are synced in the repository's scope; on failure or
            // cancellation, defaults are emitted instead.
            if (veryImportantTask.isSuccessful) {
                val updated: Boolean? = veryImportantTask.result as Boolean?
                timber.log.Timber.d("")
                timber.log.Timber.d("")
                repository.scope.launch { SyncParamsJob(repository).sync() }
            } else {
                timber.log.Timber.d("")
                repository.scope.launch { EmitDefaultsOnInit(repository).emitDefaults() }
            }
            Unit
        }

        2 -> {
            // A finished wakeful intent: the messaging library releases its wake lock itself.
            payload as Intent?
            Unit
        }

        3 -> {
            val promise = payload as TaskCompletionSource<Any?>
            // trySetResult leaves an already completed source alone instead of throwing.
            promise.trySetResult(null)
            Unit
        }

        else -> {
            val future = payload as ScheduledFuture<*>
            future.cancel(false)
            Unit
        }
    }
}
