package analytics2

import android.util.Log
import app.json.model.JsonSerializable
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import org.json.JSONException

object UserPropertyTracker {

    /**
     * Sends user properties via an `$identify` event.
     *
     * @param propertySource A [JsonSerializable] whose [toJson] output contains flat key-value pairs.
     */
    fun sendUserProperties(propertySource: JsonSerializable) {
        val client = Amplitude.getInstance()

        val json = propertySource.toJson()
        // Nothing is sent for null or empty JSON; identify() below checks the client's key.
        if (json == null || json.length() == 0) return

        val jsonObj = client.truncate(json)
        if (jsonObj.length() == 0) return

        val propertyBuilder = Identify()
        val iterator = jsonObj.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            try {
                // A value that throws is logged and skipped, and the remaining keys are still
                // added.
                propertyBuilder.set(key, jsonObj.get(key))
            } catch (e: JSONException) {
                Log.e(AmplitudeClient::class.java.name, e.toString())
            }
        }

        val userProperties = propertyBuilder.userPropertiesOperations
        // No event is sent if every value failed and nothing was added.
        if (userProperties.length() != 0) {
            client.identify(propertyBuilder)
        }
    }
}
