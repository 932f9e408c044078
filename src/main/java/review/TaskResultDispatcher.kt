/*
 * Completion listener that either continues a Play review request or runs a Continuation, as
 * chosen by branch. Branch 0 takes the review manager, the activity and a callback. On success it
 * launches the review flow and chains a TaskCallbackDispatcher that calls the callback when that
 * flow ends. Any other branch applies the continuation to the task in first and settles the
 * TaskCompletionSource in third with its result or error.
 */
package review

import android.app.Activity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class TaskResultDispatcher(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val branch: Int
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        when (branch) {
            0 -> {
                val manager = first as ReviewManager
                val activity = second as Activity
                val onCompleteListener = third as () -> Unit

                timber.log.Timber.d("")

                if (task.isSuccessful) {
                    timber.log.Timber.d("")
                    val reviewInfo = task.result as ReviewInfo
                    val flow = manager.launchReviewFlow(activity, reviewInfo) as Task<Any>
                    flow.addOnCompleteListener(TaskCallbackDispatcher(onCompleteListener, 0))
                } else {
                    task.exception
                    timber.log.Timber.i("")
                }
            }

            else -> {
                val m = first as Task<Any>
                val continuation = second as Continuation<Any, Any>
                val source = third as TaskCompletionSource<Any>

                val then = try {
                    continuation.then(m)
                } catch (e: RuntimeExecutionException) {
                    // Unwraps the exception that a failed task's result access wrapped, so the
                    // source fails with the original cause.
                    if (e.cause is Exception) {
                        source.setException(e.cause as Exception)
                        return
                    }
                    source.setException(e)
                    return
                } catch (e: Exception) {
                    source.setException(e)
                    return
                }
                // Sets the result only if the source is still open, since
                // TaskCompletionSource.setResult throws on an already completed source.
                if (!source.task.isComplete) {
                    source.setResult(then)
                }
            }
        }
    }
}
