/*
 * Sends an AlertDismissEvent carrying the stored close action through the view model's launcher
 * events tracker sender on each invokeSuspend call.
 */
package app.notifications2

import analytics.CloseAction
import com.cyridex.themify.feature.launcher.access.NotificationAccessViewModel
import app.analytics2.AlertDismissEvent

class CloseAccessLambda(
    private val viewModel: NotificationAccessViewModel,
    private val closedBy: CloseAction
) {
    fun invokeSuspend() {
        viewModel.launcherEventsTracker
            .sender.send(AlertDismissEvent(closedBy));
    }
}
