/*
 * Two Retrofit GETs against caller-supplied URLs, each tagged with its own X-Operation-ID header:
 * one decodes the body as a list of strings, the other as a string-to-string map.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface LocalizationApi {

    @GET
    @Headers("X-Operation-ID: getLocalizationLanguage", "Content-Type: application/json")
    suspend fun getLocalizationLanguages(@Url url: String): List<String>

    @GET
    @Headers("X-Operation-ID: getCategoryByLanguage", "Content-Type: application/json")
    suspend fun getCategoryByLanguage(@Url url: String): Map<String, String>
}
