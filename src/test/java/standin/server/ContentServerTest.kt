package standin.server

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import meta.Meta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The stand-in server answers the meta request in the form the app's Meta decodes, with a CDN url
 * on the server itself, and serves the theme catalog under that url.
 */
class ContentServerTest {

    @Test
    fun metaPointsAtTheServerAndTheCatalogIsServed() {
        val server = ContentServer.startOnce()
        assertEquals(server, System.getProperty(ContentServer.PROPERTY))

        val meta = Json.decodeFromString(
            Meta.serializer(),
            get(server + "api.example/cms-app-api/v2/meta?appName=themifyAndroid&env=de&appVersion=1.28.3&abTest=a"),
        )
        assertTrue(meta.url, meta.url.startsWith(server))
        assertEquals("DE", meta.countryCode)

        // The address CdnMeta.buildContentUrl(ThemesFile) makes: url + structurePath + "/Themes.json".
        val themes = Json.parseToJsonElement(get(meta.url.removeSuffix("/") + meta.structurePath + "/Themes.json"))
        val first = themes.jsonObject["content"]!!.jsonArray[0].jsonObject
        assertEquals("minimal", first["name"]!!.jsonPrimitive.content)
        assertEquals("theme_red", first["items"]!!.jsonArray[0].jsonObject["id"]!!.jsonPrimitive.content)
    }

    private fun get(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            assertEquals(url, 200, connection.responseCode)
            return connection.inputStream.bufferedReader().readText()
        } finally {
            connection.disconnect()
        }
    }
}
