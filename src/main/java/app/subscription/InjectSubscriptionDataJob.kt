/*
 * Parses a JSON string into subscription and in-app product lists, maps each list through the view
 * model, and re-encodes the non-empty ones into one JSON object. That object is formatted into an
 * InjectDataCommand. An UpdateBannerUiCommand and a StartAnimationsCommand follow, each emitted
 * into the view model's mutable state, with a 50 ms pause before each of the last two.
 */
package app.subscription

import app.lanlero.InjectDataCommand
import app.lanlero.StartAnimationsCommand
import app.lanlero.UpdateBannerUiCommand
import app.ui.compose5.emitAction
import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import kotlinx.coroutines.delay
import kotlinx.serialization.json.buildJsonObject
import logging.LoggerHolder
import mapper.JsonParser
import model.SubscriptionData
import org.json.JSONObject

suspend fun injectSubscriptionDataJob(
    viewModel: SubscriptionViewModel,
    jsonString: String
) {
    // Throws ClassCastException if the view model's mapper is not a JsonParser.
    val jsonParser = viewModel.webViewInjectDataMapper as JsonParser
    // Malformed input makes the JSONObject constructor throw JSONException before any command is
    // emitted.
    val jsonObject = JSONObject(jsonString)
    val subscriptions = jsonParser.parseProducts("subscriptions", jsonObject)
    val inApps = jsonParser.parseProducts("inapps", jsonObject)
    val subscriptionData = SubscriptionData(subscriptions, inApps)

    LoggerHolder.logger.logArgs()
    subscriptionData.toString()
    LoggerHolder.logger.logMessage()

    val subscriptionResult = viewModel.mapProducts(subscriptionData.subscriptions)
    val inAppResult = viewModel.mapProducts(subscriptionData.inapps)
    val updatedData = SubscriptionData(subscriptionResult, inAppResult)

    updatedData.toString()
    LoggerHolder.logger.logArgs()

    val state = viewModel.mutableState
    // A key is left out when its list is empty, so with no in-apps and two subscriptions the
    // object holds only the subscriptions key.
    val jsonElement = buildJsonObject {
        if (updatedData.inapps.isNotEmpty()) {
            put("inapps", jsonParser.encodeProducts(updatedData.inapps))
        }
        if (updatedData.subscriptions.isNotEmpty()) {
            put("subscriptions", jsonParser.encodeProducts(updatedData.subscriptions))
        }
    }
    val json = jsonElement.toString()
    LoggerHolder.logger.logMessage()
    val command = InjectDataCommand(
        "javascript:injectdata = %s".format(json)
    )
    LoggerHolder.logger.logMessage()
    state.emitAction(command)

    delay(50L)
    val uiCommand = UpdateBannerUiCommand(
        // "javascript:updateTextElements();"
    )
    LoggerHolder.logger.logArgs()
    state.emitAction(uiCommand)

    delay(50L)
    val animCommand = StartAnimationsCommand(
        "javascript:startPlayback(%s);".format(false)
    )
    LoggerHolder.logger.logArgs()
    state.emitAction(animCommand)
}
