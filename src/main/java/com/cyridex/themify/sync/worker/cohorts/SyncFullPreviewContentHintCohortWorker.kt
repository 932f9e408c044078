/*
 * Computes a content-hint cohort in the background from the content settings state and the launch
 * data, hands it to PreviewHintCohortCollector, and logs it. Both inputs are read once before any
 * flow is built. combine therefore gets one value from each single-value flow and runs its block
 * exactly once. The request from createWorkRequest names DelegatingWorker as the worker class and
 * carries this class only inside its input data.
 */
package com.cyridex.themify.sync.worker.cohorts

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import app.session.SubscriptionNavigator.delegatedData
import com.cyridex.themify.core.worker.DelegatingWorker
import androidx.work.WorkerParameters
import app.review.prompt.ContentLoader
import app.sync2.CohortSyncLambda
import app.sync2.PreviewHintCohortCollector
import cohort.CohortState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import repository.ContentRepository
import repository.LaunchRepository
import timber.log.Timber

class SyncFullPreviewContentHintCohortWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val launchRepository: LaunchRepository,
    private val contentRepository: ContentRepository,
    private val ioDispatcher: CoroutineDispatcher,
    internal val saveAndSendContentHintCohortPropertyToAmplitudeUseCase: ContentLoader,
) : CoroutineWorker(context, workerParams) {

    private val worker by lazy(LazyThreadSafetyMode.NONE) { logWorker("") }

    override suspend fun doWork(): Result {
        // These reads run on the worker's own dispatcher, because flowOn below moves only the
        // combine block onto ioDispatcher.
        val settings = contentRepository.loadSettingsState()
        val status = launchRepository.loadLaunchData()
        // Both values are combined into the cohort property, computed on the IO dispatcher.
        return combine(flowOf(settings), flowOf(status)) { contentSettings, launchStatus ->
            val decision = (CohortSyncLambda(this@SyncFullPreviewContentHintCohortWorker, null, 0) as suspend (Boolean, Boolean) -> CohortState)(contentSettings, launchStatus)
            // The collector is built with a no-op downstream and this worker. Its emit finishes
            // before the decision is returned, and anything it throws reaches the catch below.
            PreviewHintCohortCollector(FlowCollector {}, this@SyncFullPreviewContentHintCohortWorker).emit(decision)
            decision
        }
            .flowOn(ioDispatcher)
            .catch { error -> logWorker(error.toString()) }
            .map { cohort ->
                logWorker("$cohort")
                // Every cohort value maps to success, so the debug log line is the only place the
                // chosen value shows.
                Result.success()
            }
            .first()
    }

    internal fun logWorker(message: String) {
        Timber.d(message)
    }

    companion object {
        /** The log line of the cohort decision (app.sync2.CohortSyncLambda). */
        @JvmStatic
        fun logWorker(worker: SyncFullPreviewContentHintCohortWorker, message: String) = worker.logWorker(message)

        /** The one-time request the start-up initializer enqueues. */
        fun createWorkRequest() = OneTimeWorkRequestBuilder<DelegatingWorker>().setInputData(delegatedData(SyncFullPreviewContentHintCohortWorker::class)).build()
    }
}
