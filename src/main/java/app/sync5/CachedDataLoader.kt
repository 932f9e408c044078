package app.sync5

import app.errors.BaseAppException
import kotlinx.coroutines.CancellationException
import result.Result

class CachedDataLoader(
    private val owner: ContentRepositoryImpl,
) {
    suspend fun loadCached(): Result<Any?> {
        val cachedResult = owner.launcherHolder.loadState()

        return when (cachedResult) {
            is Result.Error -> cachedResult
            is Result.Success -> {
                try {
                    // Copies the cached list, so callers can change the result without touching
                    // the cached state.
                    val items = (cachedResult.data as List<*>).toMutableList()
                    Result.Success(items)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: BaseAppException) {
                    Result.Error(error)
                }
            }
        }
    }
}
