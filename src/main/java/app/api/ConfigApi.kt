/*
 * Retrofit service that GETs whatever URL the caller passes and converts the body into a
 * ThemeNetworkResponse.
 */
package app.api

import app.serial.ThemeNetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface ConfigApi {

    @Headers("Content-Type: application/json")
    @GET
    suspend fun fetchPayload(@Url url: String): ThemeNetworkResponse
}
