/*
 * Like RewardedAdsAbTest, but each toJson call writes the string into a new JSONObject under
 * "ab_test_wallpapers_rewarded_ads_number".
 */
package app.adsettings

import org.json.JSONObject
import app.json.model.JsonSerializable

data class WallpapersRewardedAdsAbTest(private val type: String) : JsonSerializable {
    override fun toJson(): JSONObject = JSONObject().apply {
        put("ab_test_wallpapers_rewarded_ads_number", type)
    }

    override fun toString(): String = "Wallpapers(type=$type)"
}
