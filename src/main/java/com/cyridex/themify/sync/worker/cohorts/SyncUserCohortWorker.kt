/*
 * Works out the user cohort in the background from the secondary analytics settings state and the
 * launch data, hands it to UserCohortCollector, and logs it under its own tag. The two reads
 * finish before the flow is built, so combine sees one value per single-value flow. Its block runs
 * once, on ioDispatcher. createWorkRequest builds a request for DelegatingWorker, and this class
 * travels only as the input data made by delegatedData.
 */
package com.cyridex.themify.sync.worker.cohorts

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import app.session.SubscriptionNavigator.delegatedData
import com.cyridex.themify.core.worker.DelegatingWorker
import androidx.work.WorkerParameters
import app.cohort4.CohortRefreshUseCase
import app.cohort4.CohortUserPropertyUseCase
import app.sync2.CohortSyncLambda
import app.sync2.UserCohortCollector
import cohort.CohortState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import repository.AnalyticsRepository
import repository.LaunchRepository
import timber.log.Timber

class SyncUserCohortWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsRepository,
    private val launchRepository: LaunchRepository,
    internal val saveAndSendUserCohortPropertyToAmplitudeUseCase: CohortUserPropertyUseCase,
    internal val saveUserCohortPropertyUseCase: CohortRefreshUseCase,
) : CoroutineWorker(context, workerParams) {

    private val worker by lazy(LazyThreadSafetyMode.NONE) { logUserCohort("") }

    override suspend fun doWork(): Result {
        // The secondary settings state, not the primary one, feeds this cohort. Both reads suspend
        // here, outside the region that flowOn moves to ioDispatcher.
        val settings = analyticsRepository.loadSecondarySettingsState()
        val status = launchRepository.loadLaunchData()
        // Both values are combined into the user cohort, computed on the IO dispatcher.
        return combine(flowOf(settings), flowOf(status)) { analyticsSettings, launchStatus ->
            val cohort = (CohortSyncLambda(this@SyncUserCohortWorker, null, 1) as suspend (Boolean, Boolean) -> CohortState)(analyticsSettings, launchStatus)
            // The cohort decision is made first and then acted on (the cohort saved and sent). The
            // decision is what gets logged below.
            UserCohortCollector(FlowCollector {}, this@SyncUserCohortWorker).emit(cohort)
            // Returning the same cohort reference after emit means the logged value is exactly the
            // decided one.
            cohort
        }
            .flowOn(ioDispatcher)
            .catch { error -> logUserCohort(error.toString()) }
            .map { cohort ->
                logUserCohort("$cohort")
                // Success is reported for any cohort. An exception thrown inside combine or by the
                // collector is logged by catch instead of being mapped here.
                Result.success()
            }
            .first()
    }

    internal fun logUserCohort(message: String) {
        // The tag keeps these lines apart from the untagged debug logs of the content-hint worker.
        Timber.tag("USER_COHORT:").d(message)
    }

    companion object {
        /** The log line of the cohort decision (app.sync2.CohortSyncLambda). */
        @JvmStatic
        fun logUserCohort(worker: SyncUserCohortWorker, message: String) = worker.logUserCohort(message)

        /** The one-time request the start-up initializer enqueues. */
        fun createWorkRequest() = OneTimeWorkRequestBuilder<DelegatingWorker>().setInputData(delegatedData(SyncUserCohortWorker::class)).build()
    }
}
