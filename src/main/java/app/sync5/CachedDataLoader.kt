/*
 * Loads the content list from the remote data source's stored state and returns it as a mutable
 * copy wrapped in Success, passing an Error result through unchanged.
 */
package app.sync5

import app.errors.BaseAppException
import kotlinx.coroutines.CancellationException
import app.result.Error
import app.result.Result
import app.result.Success

class CachedDataLoader(
    private val owner: ContentRepositoryImpl,
) {
    suspend fun loadCached(): Result<Any?> {
        val cachedResult = owner.contentRemoteDataSource.loadState()

        return when (cachedResult) {
            is Error -> cachedResult
            is Success -> {
                try {
                    val items = (cachedResult.data as List<*>).toMutableList()
                    Success(items)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: BaseAppException) {
                    Error(error)
                }
            }
        }
    }
}
