/*
 * Keeps the stored content cohorts in step with the current cohort list and assigns a cohort type.
 * resolveContentType and updateCohorts first run distributeCohorts, which checks the percentages
 * and uploads the list when the saved one is missing or differs. Only then does shuffleCohort draw
 * a weighted cohort from the saved list and record it in analytics and content storage.
 */
package app.cohort

import app.ads.state.Type as CohortType
import app.ads.state.ContentCohort
import repository.ContentRepository
import repository.DebugRepository
import repository.AnalyticsRepository
import kotlinx.coroutines.CoroutineDispatcher as c_2
import kotlinx.coroutines.CoroutineDispatcher as d_2
import kotlinx.coroutines.withContext

internal class CohortManager(
    val contentRepository: ContentRepository,
    val analyticsRepository: AnalyticsRepository,
    debugRepository: DebugRepository,
    val defaultDispatcher: d_2,
    val ioDispatcher: c_2
) : CohortSource {

    private val lazyState = lazy(LazyThreadSafetyMode.NONE) { ShuffleHolder(this) }
    /**
     * Evaluated once on first access without locking, so every later getCohorts call returns the
     * same list instance.
     */
    private val cohorts: Lazy<List<ContentCohort>> = lazy(LazyThreadSafetyMode.NONE) { availableCohorts }

    fun getCohorts() = cohorts.value

    override suspend fun resolveContentType() : CohortType {
        return if (distributeCohorts()) shuffleCohort() else contentRepository.loadLocalContentOnIo()
    }

    // Returns true when the saved cohorts were (re)written and a cohort has to be picked again.
    suspend fun distributeCohorts() : Boolean {
        val contentCohorts: List<ContentCohort> = contentRepository.loadCohorts()

        // Percentages must sum to exactly 100.0, or require throws IllegalArgumentException.
        // Because the comparison is exact, 50.0 + 50.0 passes, while three values of 33.3 sum to
        // about 99.9 and fail.
        val cohortsPercent = getCohorts().sumOf { it.percent.value }
        require(cohortsPercent == 100.0) {
            "Incorrect cohort assignment percentage. Correct result = 100%. Current result = $cohortsPercent"
        }

        return if (contentCohorts.isNotEmpty()) {
            log("saved content cohorts is not empty")

            val currentCohorts = getCohorts()
            val isListsEquals = if (contentCohorts.size != currentCohorts.size) {
                false
            } else {
                // Compares element by element in order, so the same cohorts saved in another order
                // still count as different and cause a re-upload.
                contentCohorts.toTypedArray().contentEquals(currentCohorts.toTypedArray())
            }
            log("is list are equals -> $isListsEquals")

            if (!isListsEquals) {
                val cohorts = getCohorts()
                contentRepository.uploadItems(cohorts)

                log("should be categorized to cohort")

                true
            } else {
                log("doesn't need to distribute to cohort")

                false
            }
        } else {
            log("saved content cohorts is empty")

            val cohorts = getCohorts()
            contentRepository.uploadItems(cohorts)

            log("should be categorized to cohort")
            true
        }
    }


    @JvmName("shuffleCohort") suspend fun shuffleCohort() : CohortType {
        // Reads the saved list back, so after distributeCohorts uploads, the draw uses the freshly
        // stored cohorts.
        val contentCohorts = contentRepository.loadCohorts()

        val cohort = withContext(lazyState.value.service.defaultDispatcher) {
                contentCohorts.weightedRandom()
            }
            .also { log("shuffled cohort type -> ${it.type}") }

        analyticsRepository.updateType(cohort)

        contentRepository.updateCohort(cohort)

        return cohort.type
    }

    suspend fun updateCohorts() {
        if (distributeCohorts()) {
            shuffleCohort()
        }
    }

    fun log(message: String) {
        timber.log.Timber.d("")
    }
}
