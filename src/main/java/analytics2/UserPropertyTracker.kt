package analytics2

import app.json.model.JsonSerializable
import location.a_2
import location.j_2
import location.k_2
import location.r_2
import org.json.JSONException

object UserPropertyTracker {

    /**
     * Sends user properties via an `$identify` event.
     *
     * @param propertySource A [JsonSerializable] whose [toJson] output contains flat key-value pairs.
     */
    fun sendUserProperties(propertySource: JsonSerializable) {
        val client = a_2.a()

        val json = propertySource.toJson()
        // Nothing is sent for null or empty JSON, or when the client check fails.
        if (json == null || json.length() == 0 || !client.a("setUserProperties")) return

        val jsonObj = j_2.p(json)
        if (jsonObj.length() == 0) return

        val propertyBuilder = r_2()
        val iterator = jsonObj.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            try {
                // A value that throws is logged and skipped, and the remaining keys are still
                // added.
                propertyBuilder.a(jsonObj.get(key), key)
            } catch (e: JSONException) {
                k_2.c.a("hr.j", e.toString())
            }
        }

        val userProperties = propertyBuilder.a
        // No event is sent if every value failed and nothing was added.
        if (userProperties.length() != 0 && client.a("identify()")) {
            client.g("\$identify", null, userProperties, System.currentTimeMillis())
        }
    }
}
