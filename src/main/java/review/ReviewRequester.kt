package review

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import lc.ActivityProvider

class ReviewRequester(private val activityProvider: ActivityProvider) {

    fun requestReview(onCompleteReviewListener: () -> Unit) {
        timber.log.Timber.d("")
        // Without a current activity no review is requested, and the listener is never called.
        val activity = activityProvider.currentContext() ?: return

        val context = activity.applicationContext ?: activity
        // Asks the Play Store review service for a review flow; without the Play Store the task
        // fails, so onCompleteReviewListener is not called.
        val manager = ReviewManagerFactory.create(context)
        @Suppress("UNCHECKED_CAST")
        val task = manager.requestReviewFlow() as Task<Any>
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
