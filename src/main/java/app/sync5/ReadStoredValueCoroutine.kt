/*
 * Takes the first value of the simulate-consume preference flow, built with "unavailable" as its
 * fallback. It casts that value to String and parses it into a mode.
 */
package app.sync5

import app.debug.notification.parseSimulateMode
import app.review.IndexedFlow
import kotlinx.coroutines.flow.first
import app.flow6.PreferenceKeys

/**
 * Fetches existing mode from underlying storage.
 */
internal class ReadStoredValueCoroutine(
  private val source: DebugSettingsRepository,
) {
  suspend fun run() = (
      IndexedFlow(
        source
            .debugLocalDataSource
            .preferenceKeys
            .dataStore
            .data,
        PreferenceKeys.simulateConsumeLifetime,
        "unavailable",
        13,
      )
          .first() as String
      )
      .parseSimulateMode()
}
