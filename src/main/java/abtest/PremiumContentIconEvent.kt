/*
 * Serializes the premium content icon A/B test value as a single-key JSON object for user-property
 * reporting.
 */
package abtest

import app.json.model.JsonSerializable
import org.json.JSONObject

class PremiumContentIconEvent(private val type: String) : JsonSerializable {

    override fun toJson() =
        JSONObject().apply {
            put(
                "ab_test_premium_content_icon",
                type,
            )
        }
}
