/*
 * Calls runOnce on the localization meta storage and returns its result untyped, as Any?.
 */
package app.sync5

import kotlinx.coroutines.CoroutineScope

class RunTaskContinuation(
    val repository: LocalizationRepository
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        repository.localizationMetaStorage.runOnce()
}
