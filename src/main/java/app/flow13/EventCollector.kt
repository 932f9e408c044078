/*
 * Maps each preview action onto the sink. LoadingAction calls e. CompleteAction calls c and then
 * the completion callback. DismissAction is received but does nothing.
 */
package app.flow13

import app.preview.CompleteAction
import app.preview.DismissAction
import app.preview.LoadingAction
import app.preview.PreviewAction
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    private val sink: i0.r3_2,
    private val onCompleted: () -> Unit,
) : FlowCollector<PreviewAction> {
    override suspend fun emit(value: PreviewAction) {
        // Debug log of the received action
        Objects.toString(value)
        timber.log.Timber.d(null as String?)
        when (value) {
            LoadingAction -> {
                sink.e()
            }

            CompleteAction -> {
                sink.c()
                // The callback runs only for CompleteAction and only after c has returned.
                onCompleted()
            }

            DismissAction -> {}
        }
    }
}
