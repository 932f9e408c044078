/*
 * Casts a raw language entry to String and wraps it as a LanguageResponse.
 */
package app.lang

import kotlinx.coroutines.CoroutineScope
import localization.LanguageResponse

class WrapValueJob(
    private val value: Any?
) {
    suspend fun wrap(scope: CoroutineScope): LanguageResponse {
        return LanguageResponse(value as String)
    }
}
