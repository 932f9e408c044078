/*
 * Handles SessionAction values from a flow. Each revenue action writes a true flag to the
 * coordinator's EventRepository on that repository's dispatcher, then passes the matching revenue
 * bucket to processAction. The flag write finishes before the bucket is processed, because
 * withContext suspends until its block returns. AdsCoordinator.logAdImpressionRevenue runs first
 * for every action, NoOp included.
 */
package app.ads.coordination

import app.ads7.Revenue025Bucket
import app.ads7.Revenue050Bucket
import app.ads7.Revenue075Bucket
import app.ads7.Revenue1Bucket
import app.ads7.Revenue2Bucket
import app.ads7.Revenue5Bucket
import app.sync5.EventRepository
import app.sync5.setAdaptivePricingFlag
import app.sync5.saveEnhancedReportingPreference
import app.sync5.SetFlagWork
import app.sync5.UpdateFlagAltJob
import app.sync5.UpdateFlagJob
import app.sync5.UpdateSettingFlag
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SessionActionDispatcher(private val store: AdsCoordinator) : FlowCollector<SessionAction> {

    /**
     * Lets this object be passed straight to Flow.collect, so each emitted action goes through
     * dispatch in order.
     */
    override suspend fun emit(value: SessionAction) = dispatch(value)

    suspend fun dispatch(action: SessionAction) {
        // Called before the when, so it also runs for NoOp.
        AdsCoordinator.logAdImpressionRevenue()
        when (action) {
            SessionAction.AdRevenue2 -> {
                // The cast throws ClassCastException when analyticsRepository is any other type,
                // and every branch repeats it.
                val repository = store.analyticsRepository as EventRepository
                // The six revenue branches differ only in which flag helper runs here and which
                // bucket follows, and all of them pass true.
                withContext(
                    repository.dispatcher,
                    { UpdateFlagJob(repository, true)() },
                )
                // Runs in the caller's context once the flag write has finished.
                repository.processAction(Revenue2Bucket.INSTANCE)
            }

            SessionAction.AdRevenue5 -> {
                val repository = store.analyticsRepository as EventRepository
                withContext(
                    repository.dispatcher,
                    { UpdateFlagAltJob(repository, true)() },
                )
                repository.processAction(Revenue5Bucket.INSTANCE)
            }

            SessionAction.AdRevenue025 -> {
                val repository = store.analyticsRepository as EventRepository
                withContext(
                    repository.dispatcher,
                    { UpdateSettingFlag(repository, true)() },
                )
                repository.processAction(Revenue025Bucket.INSTANCE)
            }

            // Unlike the job-based branches above, this branch and the next call repository
            // extension functions directly.
            SessionAction.AdRevenue050 -> {
                val repository = store.analyticsRepository as EventRepository
                withContext(
                    repository.dispatcher,
                    { repository.saveEnhancedReportingPreference(true) },
                )
                repository.processAction(Revenue050Bucket.INSTANCE)
            }

            SessionAction.AdRevenue075 -> {
                val repository = store.analyticsRepository as EventRepository
                withContext(
                    repository.dispatcher,
                    { repository.setAdaptivePricingFlag(true) },
                )
                repository.processAction(Revenue075Bucket.INSTANCE)
            }

            SessionAction.AdRevenue1 -> {
                val repository = store.analyticsRepository as EventRepository
                withContext(
                    repository.dispatcher,
                    { SetFlagWork(repository, true).setFlag() },
                )
                repository.processAction(Revenue1Bucket.INSTANCE)
            }

            // Nothing is recorded for this action.
            SessionAction.NoOp -> Unit
        }
    }
}
