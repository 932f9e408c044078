/*
 * Converts subscription options between a list of OptionData and JSON keyed by productId.
 * encodeProducts turns each Option or OptionWithTrial into a BannerOptionData and encodes it with
 * the shared json configuration. parseProducts reads an org.json object under a given key, decodes
 * each entry back into a BannerOptionData, and picks the subtype by whether trialAvailable is
 * null. As a Parcelable it writes only a fixed marker, and json is rebuilt by the field
 * initializer on each new instance.
 */
package com.sollebex.lib.banner.data.injectdata

import android.os.Parcel
import android.os.Parcelable
import app.ads.ui.ComposeHelpers
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import app.banner.model.BannerOptionData
import org.json.JSONException
import org.json.JSONObject
import com.sollebex.lib.banner.data.injectdata.InjectDataMapperCreator as ParcelCreator
import app.session.ConfigurationLambda
import app.webview.InjectData
import app.webview.Option
import app.webview.OptionData
import app.webview.OptionWithTrial

class WebViewInjectDataMapperImpl : WebViewInjectDataMapper<InjectData, InjectData> {

    @JvmField
    val json = ComposeHelpers.buildJsonConfig(ConfigurationLambda.JSON_EXPLICIT)

    fun encodeProducts(products: List<OptionData>): JsonObject {
        // associate keeps the last entry when two options share a productId, and an empty list
        // gives an empty JsonObject.
        val optionsMapList = products.associate { option ->
            val optionData = when (option) {
                is Option -> {
                    // A plain Option has no trial data, so all three trial fields are null.
                    // parseProducts relies on a null trialAvailable to turn such an entry back
                    // into an Option.
                    BannerOptionData(
                        duration = option.duration,
                        durationType = option.durationType,
                        price = option.price,
                        ratedPrice = option.ratedPrice,
                        durationRate = option.durationRate,
                        trialAvailable = null,
                        trialDuration = null,
                        trialDurationType = null
                    )
                }

                is OptionWithTrial -> {
                    BannerOptionData(
                        duration = option.duration,
                        durationType = option.durationType,
                        price = option.price,
                        ratedPrice = option.ratedPrice,
                        durationRate = option.durationRate,
                        trialAvailable = option.trialAvailable,
                        trialDuration = option.trialDuration,
                        trialDurationType = option.trialDurationType
                    )
                }
            }
            // Each map entry pairs the productId with the option encoded as a JSON element under
            // the json configuration.
            option.productId to json.encodeToJsonElement(optionData)
        }
        return JsonObject(optionsMapList)
    }

    @Throws(JSONException::class)
    fun parseProducts(key: String, jsonObject: JSONObject): List<OptionData> {
        // A missing key, or a value under it that is not a JSON object, gives an empty list
        // instead of an error.
        val optionsObject = jsonObject.optJSONObject(key) ?: return emptyList()
        val products = mutableListOf<OptionData>()

        for (productId in optionsObject.keys()) {
            // getJSONObject throws JSONException when an entry is not an object, and malformed
            // entries make decodeFromString throw; either error stops the whole parse.
            val productObject = optionsObject.getJSONObject(productId)
            val productJson = json.decodeFromString<BannerOptionData>(productObject.toString())
            val trialAvailable = productJson.trialAvailable
            // Any non-null trialAvailable, whatever its value, yields an OptionWithTrial; only
            // null yields a plain Option.
            val product = when (trialAvailable) {
                null -> Option(
                    productId = productId,
                    duration = productJson.duration,
                    durationType = productJson.durationType,
                    price = productJson.price,
                    ratedPrice = productJson.ratedPrice,
                    durationRate = productJson.durationRate
                )

                else -> OptionWithTrial(
                    productId = productId,
                    duration = productJson.duration,
                    durationType = productJson.durationType,
                    price = productJson.price,
                    ratedPrice = productJson.ratedPrice,
                    durationRate = productJson.durationRate,
                    trialAvailable = trialAvailable,
                    trialDuration = productJson.trialDuration,
                    trialDurationType = productJson.trialDurationType
                )
            }
            // The result follows the order in which optionsObject.keys() returns the product ids.
            products += product
        }
        return products
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a constant 1 whatever the instance holds; the json field is never written to the
        // parcel.
        dest.writeInt(1)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewInjectDataMapperImpl> =
            ParcelCreator(28) as Parcelable.Creator<WebViewInjectDataMapperImpl>
    }
}
