package app.sync5

import kotlinx.coroutines.withContext
import app.billing.BillingProperties

/**
 * Stores the flag through the analytics repository on its dispatcher.
 */
internal class SaveFlagCoroutine(
  private val repository: BillingRepository,
  private val enabled: Boolean,
) {
  internal suspend fun run() {
    // Suspends until the update finishes on the analytics repository's dispatcher.
    withContext((repository.analyticsRepository as EventRepository).dispatcher) {
      ((repository.analyticsRepository as EventRepository).appProperties as BillingProperties).setFlag(enabled)
    }
  }
}
