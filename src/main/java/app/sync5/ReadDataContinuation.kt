/*
 * Suspends until sendRevenue emits and returns that first value.
 */
package app.sync5

import app.flow.UserPreferences
import kotlinx.coroutines.flow.first

suspend fun EventRepository.ReadDataContinuation(): Any =
    (configHolder.preferences as UserPreferences).sendRevenue.first()
