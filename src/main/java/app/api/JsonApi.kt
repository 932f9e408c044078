/*
 * Retrofit call that GETs the URL given at call time and decodes a ContentsNetworkResponse from
 * the body.
 */
package app.api

import app.content.network.ContentsNetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface JsonApi {
    @Headers("Content-Type: application/json")
    @GET
    suspend fun fetchJson(@Url url: String): ContentsNetworkResponse
}
