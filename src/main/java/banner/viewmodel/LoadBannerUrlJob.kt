/*
 * Sends a command to load the banner URL, then emits the Loaded state, so observers see Loaded
 * only after the command is sent.
 */
package banner.viewmodel

import model.ReadyState
import app.webview.LoadUrlCommand

internal suspend fun loadBannerUrl(viewModel: BannerViewModel, url: String) {
    viewModel.logger.log("HtmlBannerVM", "sendCommand loadBannerUrl url: $url")
    viewModel.sendCommand(
        LoadUrlCommand(url)
    )
    viewModel.stateFlow.emit(ReadyState.Loaded)
}
