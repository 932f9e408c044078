/*
 * Receives cohort states, picks an analytics share for the user, saves and sends it through the
 * worker's use cases, and then emits a WorkManager success result downstream. New users get a
 * random share, existing users always get FullAnalyticsLevel, and NoDistribution calls the save
 * use case with null.
 */
package app.sync2

import androidx.work.ListenableWorker.Result
import cohort.CohortState
import com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker
import kotlinx.coroutines.flow.FlowCollector
import kotlin.random.Random
import app.retention2.AnalyticsShare
import app.retention2.FullAnalyticsLevel.INSTANCE as FullAnalyticsLevel
import app.retention2.LimitedLevel.INSTANCE as LimitedLevel

class UserCohortCollector(
    private val downstream: FlowCollector<Result>,
    private val worker: SyncUserCohortWorker,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a CohortState throws ClassCastException here.
        value as CohortState

        worker.logUserCohort("state -> $value")

        when (value) {
            CohortState.NewUser -> worker.apply {
                val cohortHolder = UserCohortWorkerHolder(this)
                var cohort: AnalyticsShare = FullAnalyticsLevel
                cohortHolder.worker.apply {
                    // nextDouble returns a value in [0, 1), so values above 0.30 (about 70% of new
                    // users) become LimitedLevel. For example, 0.42 gives LimitedLevel, and 0.30
                    // keeps FullAnalyticsLevel.
                    val percent = Random.nextDouble()
                    logUserCohort("percent -> $percent")

                    if (percent > 0.30) {
                        cohort = LimitedLevel
                    }

                    logUserCohort("cohort after flip is -> $cohort")
                }
                logUserCohort("user cohort -> $cohort")
                saveAndSendUserCohortPropertyToAmplitudeUseCase.execute(cohort)
            }

            CohortState.ExistingUser -> worker.apply {
                logUserCohort("user cohort -> ${FullAnalyticsLevel}")
                saveAndSendUserCohortPropertyToAmplitudeUseCase.execute(FullAnalyticsLevel)
            }

            CohortState.NoDistribution -> worker.apply {
                logUserCohort("doesn't need to distribute users for the cohorts")
                // With no cohort given, the save use case sets and uploads the stored one.
                saveUserCohortPropertyUseCase.execute(null)
            }
            // The three decisions above are the only ones made.
            else -> Unit
        }

        worker.logUserCohort("===== END [user_cohort] =====")

        // Emitted for every state, so the worker reports success whichever branch ran.
        downstream.emit(Result.success())
    }
}
