/*
 * Turns the banner page's inject-data JSON into product lists, resolves them, and pushes the
 * result back into the page. Parsing and resolution run in the caller's coroutine, subscriptions
 * first and then in-apps. Encoding and the three page commands run in a separate job on
 * Dispatchers.IO in the view model's scope, so the function returns without waiting for them.
 */
package banner.viewmodel

import androidx.lifecycle.viewModelScope
import app.webview.InjectData
import app.webview.InjectDataCommand
import app.webview.StartAnimationsCommand
import app.webview.UpdateBannerUiCommand
import kotlinx.coroutines.Dispatchers
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactoryImpl
import com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapperImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import org.json.JSONObject

internal suspend fun injectDataReceived(viewModel: BannerViewModel, dataJson: String) {
    val mapper = viewModel.mapper as WebViewInjectDataMapperImpl
    // org.json throws JSONException here if the string is not a JSON object.
    val dataObject = JSONObject(dataJson)
    val data = InjectData(
        mapper.parseProducts("subscriptions", dataObject),
        mapper.parseProducts("inapps", dataObject),
    )
    viewModel.logger.log("HtmlBannerVM", "onInjectDataReceived: dataJson: $dataJson")
    viewModel.logger.log("HtmlBannerVM", "onInjectDataReceived: data: $data")


    // coroutineScope makes each resolve step finish, including any children it starts, before the
    // next one begins.
    val subscriptions = coroutineScope {
        resolveProducts(viewModel, data.subscriptions)
    }

    val inApps = coroutineScope {
        resolveProducts(viewModel, data.inapps)
    }

    val injectData = InjectData(
        subscriptions = subscriptions,
        inapps = inApps,
    )

    viewModel.viewModelScope.launch(Dispatchers.IO) {
        // Only non-empty lists are written. With no in-apps and two subscriptions, the object
        // holds only a subscriptions key. With both lists empty, it is {}.
        val json = buildJsonObject {
            val inappsArray = if (injectData.inapps.isNotEmpty())
                mapper.encodeProducts(injectData.inapps) else null
            val subscriptionsArray = if (injectData.subscriptions.isNotEmpty())
                mapper.encodeProducts(injectData.subscriptions) else null
            if (inappsArray != null) {
                put("inapps", inappsArray)
            }
            if (subscriptionsArray != null) {
                put("subscriptions", subscriptionsArray)
            }
        }.toString()


        viewModel.logger.log("HtmlBannerVM", "onInjectDataUpdated: data: $injectData")
        viewModel.logger.log("HtmlBannerVM", "onInjectDataUpdated: dataJson: $json")

        val commandsFactory = viewModel.commandsFactory as WebViewCommandsFactoryImpl
        // Commands are sent in this order: assign the page's data variable, update the UI, then
        // start playback.
        viewModel.sendCommand(InjectDataCommand(
            "javascript:${commandsFactory.dataVariableName} = $json"
        ))

        viewModel.sendCommand(UpdateBannerUiCommand())


        viewModel.sendCommand(StartAnimationsCommand(
            "javascript:startPlayback(false);"
        ))
    }
}
