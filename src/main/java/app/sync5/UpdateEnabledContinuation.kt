/*
 * Passes the enabled flag to the settings repository held by the content local data source and
 * returns nothing.
 */
package app.sync5

import kotlinx.coroutines.CoroutineScope

class UpdateEnabledContinuation(
    val repository: CombinedContentRepository,
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.contentLocalDataSource.settingsRepository.updateEnabled(enabled)
    }
}
