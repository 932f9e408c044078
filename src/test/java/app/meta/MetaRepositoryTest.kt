/*
 * Checks MetaRepository.fetchMeta through a fake MetaApi. On success, the returned Meta is stored
 * in MetaHolder and read back as a CDN meta whose base URL and content paths build icon URLs. When
 * the API throws, ApiCallWrapper turns an HTTP 404 into a BadRequestException and an
 * UnknownHostException into the NoConnectionException singleton, and the holder keeps no meta.
 * MetaHeaderRepository supplies the secured key passed to getMeta, which the fake records.
 */
package app.meta

import app.api.MetaApi
import app.crypto.MetaHeaderRepository
import app.environment.Sandbox
import app.errors.BadRequestException
import app.errors.NoConnectionException
import app.meta2.MetaHolder
import app.network.errors.ApiCallWrapper
import app.result.Error
import app.result.Success
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import meta.Meta
import meta.MetaContentPaths
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

/** The CMS meta fetch: a fetched meta becomes the CDN meta the content loaders read; failures become typed errors. */
class MetaRepositoryTest {

    private val meta = Meta(
        url = "https://cdn.test/",
        structurePath = "/structure",
        countryCode = "DE",
        contentPaths = MetaContentPaths("/content", "/lang", "/promo", "/sections", "/categories"),
    )

    /** A meta API that records the secured key it was given and answers with [answer]. */
    private class FakeMetaApi(val answer: () -> Meta) : MetaApi {
        var key: String? = null
        override suspend fun getMeta(key: String, applicationName: String, environment: String, applicationVersion: String, contentCohortAbTestType: String): Meta {
            this.key = key
            return answer()
        }
        // Returns the same answer but records no key.
        override suspend fun getMetaFromUrl(key: String, url: String): Meta = answer()
    }

    private fun repository(api: MetaApi, holder: MetaHolder) = MetaRepository(
        api, holder, ApiCallWrapper(JsonHolder(Json)), MetaHeaderRepository(Json, Dispatchers.Unconfined),
    )

    @Test
    fun fetchedMetaIsStoredAsCdnMeta() = runBlocking {
        val api = FakeMetaApi { meta }
        val holder = MetaHolder()

        val result = repository(api, holder).fetchMeta(null, "DE", "1.28.3", null, "default", Sandbox)

        assertTrue(result is Success)
        assertTrue(api.key!!.isNotEmpty())
        val cdnMeta = holder.getMeta()
        assertEquals("https://cdn.test", cdnMeta.normalizedBaseUrl())
        assertEquals("https://cdn.test/content/Themes/t1/icons/a.png", cdnMeta.buildIconUrl("t1", "a.png"))
        assertEquals("/lang", cdnMeta.paths.localizationsPath)
    }

    @Test
    fun badRequestAndOfflineBecomeTypedErrorsAndKeepNoMeta() = runBlocking {
        val holder = MetaHolder()
        // A Retrofit error response with status 404 and a JSON body. The fake throws it from
        // getMeta, so the wrapper sees an HttpException.
        val notFound = HttpException(Response.error<Meta>(404, """{"error":"x","message":"no app"}""".toResponseBody()))

        val badRequest = repository(FakeMetaApi { throw notFound }, holder).fetchMeta(null, "DE", "1", null, "a", Sandbox)
        val offline = repository(FakeMetaApi { throw UnknownHostException() }, holder).fetchMeta(null, "DE", "1", null, "a", Sandbox)

        assertTrue((badRequest as Error).exception is BadRequestException)
        assertTrue((offline as Error).exception === NoConnectionException.INSTANCE)
        // Both failing calls share one holder, so a null here shows that neither of them stored a
        // meta.
        assertNull(holder.meta)
    }
}
