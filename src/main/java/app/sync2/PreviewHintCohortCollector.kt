/*
 * Receives cohort states from a flow, acts on the worker's content-hint cohort, and then emits a
 * WorkManager success result downstream. New and existing users both get NoHint loaded through the
 * worker's save-and-send use case, while NoDistribution only logs.
 */
package app.sync2

import androidx.work.ListenableWorker.Result
import app.ads.state.NoHint.INSTANCE as NoHint
import cohort.CohortState
import com.cyridex.themify.sync.worker.cohorts.SyncFullPreviewContentHintCohortWorker
import kotlinx.coroutines.flow.FlowCollector

class PreviewHintCohortCollector(
    private val downstream: FlowCollector<Result>,
    private val worker: SyncFullPreviewContentHintCohortWorker,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a CohortState throws ClassCastException here, before anything is
        // logged.
        value as CohortState

        worker.logWorker("state -> $value")

        when (value) {
            CohortState.NewUser -> worker.apply {
                saveAndSendContentHintCohortPropertyToAmplitudeUseCase.loadContent(NoHint)
            }

            CohortState.ExistingUser -> worker.apply {
                saveAndSendContentHintCohortPropertyToAmplitudeUseCase.loadContent(NoHint)
            }

            CohortState.NoDistribution -> worker.apply {
                logWorker("doesn't need to distribute hints for the cohorts")
            }
            // The three decisions above are the only ones made.
            else -> Unit
        }

        worker.logWorker("===== END [hint_cohort] =====")
        // Success is emitted after every state, including those that fall to the else branch.
        downstream.emit(Result.success())
    }
}
