/*
 * Wraps a content cohort string as a JSON object whose only key is ab_test_content, holding that
 * string.
 */
package app.abtest

import app.json.model.JsonSerializable
import org.json.JSONObject

class AbTestContentEvent(private val type: String) : JsonSerializable {

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(AMPLITUDE_KEY, type)
        }
    }

    companion object {
        const val AMPLITUDE_KEY = "ab_test_content"
    }
}
