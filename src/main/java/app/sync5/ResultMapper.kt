/*
 * Fetches localization content for a key from the remote source. An Error is returned as it is,
 * and a successful response is mapped to domain ContentLocalization.
 */
package app.sync5

import app.ads.state.ContentLocalization
import app.errors.BaseAppException
import app.mapper.toDomain
import app.result.Error
import app.result.Result
import app.result.Success
import java.util.concurrent.CancellationException
import localization.LocalizationContentWithLanguageResponse

internal class ResultMapper(private val repository: LocalizationRepository, private val key: String) {
    suspend fun run(): Result<ContentLocalization> {
        return when (val result = repository.localizationRemoteDataSource.fetch(key)) {
            is Error -> result
            is Success -> {
                try {
                    Success((result.data as LocalizationContentWithLanguageResponse).toDomain())
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that coroutine cancellation keeps propagating
                    // instead of becoming an Error.
                    throw e
                } catch (e: BaseAppException) {
                    // Only mapping failures of type BaseAppException become an Error result; other
                    // exceptions leave run.
                    Error(e)
                }
            }
        }
    }
}
