package app.sync5

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import launch.DomainAmplitude2

class ObserveDataCoroutine(
    private val dataSource: LaunchDataRepository
) {
    /**
     * Takes a single snapshot with first() instead of observing. A missing key counts as false.
     */
    suspend operator fun invoke(): Boolean {
        return dataSource.localDataStore.preferences.dataStore.data
            .map { preferences -> preferences[DomainAmplitude2.launchFlagKey] ?: false }
            .first()

    }
}
