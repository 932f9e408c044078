/*
 * Runs after the consent form closes in ConsentController.update. When an error came back, it maps
 * the error's type to the matching result object. In every case it then calls the handler's fetch,
 * so the fetcher runs whether the form succeeded or failed.
 */
package app.consent2

import consent.ConsentFormError
import consent.FormErrorTypeCode1 as FormErrorTypeInternal
import consent.FormErrorTypeCode2 as FormErrorTypeInternet
import consent.FormErrorTypeCode3 as FormErrorTypeInvalidOperation
import consent.FormErrorTypeCode4 as FormErrorTypeTimeout
import consent.FormErrorTypeUnknown
import app.ads7.InternalErrorResult
import app.ads7.InternetErrorResult
import app.ads7.InvalidOperationResult
import app.ads7.TimeoutResult
import app.ads7.UnknownResult

class ConsentMessageCollector(
    private val handler: Fetcher,
    private val message: ConsentFormError?,
) {
    suspend fun collect() {
        if (message != null) {
            val messageStr = message.message
            // The when is used as a value with no else branch, so it must cover every form error
            // type; a new type would fail to compile here rather than fall through.
            val type = when (message.type) {
                FormErrorTypeInternal -> InternalErrorResult.INSTANCE
                FormErrorTypeInternet -> InternetErrorResult.INSTANCE
                FormErrorTypeInvalidOperation -> InvalidOperationResult.INSTANCE
                FormErrorTypeTimeout -> TimeoutResult.INSTANCE
                FormErrorTypeUnknown -> UnknownResult.INSTANCE
            }
        }
        handler.fetch()
    }
}
