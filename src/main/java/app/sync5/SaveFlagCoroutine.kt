package app.sync5

import kotlinx.coroutines.withContext

/**
 * Stores the flag through the analytics repository on its dispatcher.
 */
internal class SaveFlagCoroutine(
  private val repository: BillingRepository,
  private val enabled: Boolean,
) {
  internal suspend fun run() {
    // Suspends until the update finishes on the analytics repository's dispatcher.
    withContext(repository.analyticsRepository.dispatcher) {
      FlagUpdateJob(repository.analyticsRepository, enabled).run()
    }
  }
}
