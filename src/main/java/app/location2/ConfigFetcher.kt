/*
 * Downloads a JSON list of JsonMetaItem entries from the given URL and wraps it in a
 * ConfigPayload, returning null for any handled failure. Each failure is reported through the
 * logger that LoggerHolder provides, either as a logged event or as an error. The connection is
 * disconnected on every path that leaves the try block, including the early return.
 */
package app.location2

import jsonmeta.ConfigPayload
import jsonmeta.JsonMetaItem
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import logevents.NetworkException
import logevents.NetworkUnavailable

// Config fetcher
class ConfigFetcher(private val url: String, private val loggerHolder: LoggerHolder) {
    fun fetch(): ConfigPayload? {
        // The connection is created before the try, so a malformed url, or an exception while
        // opening the connection, reaches the caller instead of becoming null.
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            val stream = connection.inputStream
            val bufferedStream = BufferedInputStream(stream)
            
            // Parse as JsonMetaItem list
            val jsonMetaList = Json.decodeFromStream<kotlin.collections.List<JsonMetaItem>>(bufferedStream)
            // An empty list counts as a failure: it is logged as a NetworkException event and null
            // is returned, and the finally block still disconnects.
            if (jsonMetaList.isEmpty()) {
                loggerHolder.getLogger().logEvent(TAG, NetworkException)
                return null
            } else {
                val payload = ConfigPayload()
                payload.addAll(jsonMetaList)
                payload
            }
        } catch (e: java.io.FileNotFoundException) {
            loggerHolder.getLogger().error(TAG, "Config is not found: $e", e)
            null
        } catch (e: SerializationException) {
            loggerHolder.getLogger().error(TAG, "Unable to parse config: $e", e)
            null
        } catch (e: Exception) {
            // Unknown hosts and socket timeouts are logged as a NetworkUnavailable event instead
            // of an error; any other exception is logged as an error with a null message.
            when (e) {
                is java.net.UnknownHostException,
                is java.net.SocketTimeoutException -> {
                    loggerHolder.getLogger().logEvent(TAG, NetworkUnavailable)
                    null
                }
                else -> {
                    loggerHolder.getLogger().error(TAG, null, e)
                    null
                }
            }
        } finally {
            connection.disconnect()
        }
    }
    
    companion object {
        private const val TAG = "ConfigRepositoryImpl"
    }
}
