/*
 * Loads a list from the remote content source and passes an Error result through unchanged. On
 * Success it copies the data into an ArrayList and wraps that in a new Success.
 */
package app.sync5

import app.collections.toArrayList
import app.result.Error
import app.result.Result
import app.result.Success
import app.errors.BaseAppException
import java.util.concurrent.CancellationException

internal class LoadListResult(private val holder: ContentRepositoryImpl) {

    suspend operator fun invoke(): Result<List<*>> {
        val result = holder.contentRemoteDataSource
            .loadList()
        return when (result) {
            is Error -> result
            is Success -> {
                // A BaseAppException thrown while copying becomes an Error result. A
                // CancellationException is rethrown so that coroutine cancellation still reaches
                // the caller.
                try {
                    val keys = result.data
                    Success(keys.toArrayList())
                } catch (e: CancellationException) {
                    throw e
                } catch (t: BaseAppException) {
                    Error(t)
                }
            }
        }
    }
}
