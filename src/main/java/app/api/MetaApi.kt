/*
 * Fetches Meta over Retrofit, always sending the key in the X-Secured-Key header. getMeta builds
 * its request from the v2/meta path, resolved against the base URL, plus four query parameters.
 */
package app.api

import meta.Meta
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface MetaApi {
    @Headers("X-Operation-ID: getMeta", "Content-Type: application/json")
    @GET("v2/meta")
    suspend fun getMeta(
        @Header("X-Secured-Key") key: String,
        @Query("appName") applicationName: String,
        @Query("env") environment: String,
        @Query("appVersion") applicationVersion: String,
        @Query("abTest") contentCohortAbTestType: String
    ): Meta

    /**
     * Same header and result type, but the caller supplies the whole URL, so any query parameters
     * must already be in it.
     */
    @Headers("X-Operation-ID: getMeta", "Content-Type: application/json")
    @GET
    suspend fun getMetaFromUrl(@Header("X-Secured-Key") key: String, @Url url: String): Meta
}
