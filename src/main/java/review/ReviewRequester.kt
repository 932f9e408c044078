package review

import android.util.Log
import androidx.emoji2.text.u_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import lc.ActivityProvider
import vt.h_2
import vt.j_2
import vt.l_2

class ReviewRequester(private val activityProvider: ActivityProvider) {

    fun requestReview(onCompleteReviewListener: () -> Unit) {
        timber.log.Timber.d("")
        // Without a current activity no review is requested, and the listener is never called.
        val activity = activityProvider.currentContext() ?: return

        val context = activity.applicationContext ?: activity
        val manager = com.google.android.play.core.review.b_2(ut.c_2(context))
        val service = manager.a
        val logger = ut.c_2.c
        logger.d("requestInAppReview (%s)", service.b)

        // With no service connection the task fails at once, so onCompleteReviewListener is not
        // called.
        val task: Task<Any> = if (service.a != null) {
            // Bind to the Play Store review service and post the review request
            val source = TaskCompletionSource<Any>()
            val connection: l_2 = service.a
            val request = j_2(service, source, source, 2)
            // The source is registered under the connection lock before the request is posted.
            synchronized(connection.f) {
                connection.e.add(source)
                source.task.addOnCompleteListener(h_2(connection, source))
            }
            synchronized(connection.f) {
                // A non-zero count before the increment only triggers the already-connected log.
                if (connection.k.getAndIncrement() > 0) {
                    val connectionLogger = connection.b
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", u_2.e(connectionLogger.b, "Already connected to the service.", arrayOf<Any>()))
                    }
                }
            }
            connection.a().post(j_2(connection, source, request, 0))
            source.task
        } else {
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    u_2.e(logger.b, "Play Store app is either not installed or not the official version", arrayOf<Any>())
                )
            }
            Tasks.forException(ut.a_2())
        }
        // Branch 0 of TaskResultDispatcher launches the review flow from this task's result.
        task.addOnCompleteListener(
            TaskResultDispatcher(
                first = manager,
                second = activity,
                third = onCompleteReviewListener,
                branch = 0
            )
        )
    }
}
