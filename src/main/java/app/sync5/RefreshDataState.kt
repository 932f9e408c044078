/*
 * Takes the first emitted user preferences snapshot and returns the sendRevenue075Key flag, or
 * false when that key is absent.
 */
package app.sync5

import app.flow.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class RefreshDataState(private val repository: EventRepository) {

    suspend operator fun invoke(): Boolean {
        return (repository.configHolder.preferences as UserPreferences).dataStore.data.map { p ->
            p[UserPreferences.sendRevenue075Key] ?: false
        }.first()
    }
}
