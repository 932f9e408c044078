/*
 * Asks the page to report its injected data: the script passes the JSON-stringified data variable
 * to InjectDataInterface.onInjectData, and Requested is emitted after the command is sent.
 */
package banner.viewmodel

import model.ReadyState
import app.webview.GetInjectDataCommand
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactoryImpl

internal suspend fun requestInjectData(viewModel: BannerViewModel) {
    val commandsFactory = viewModel.commandsFactory as WebViewCommandsFactoryImpl
    viewModel.sendCommand(GetInjectDataCommand(
        "javascript:InjectDataInterface.onInjectData(JSON.stringify(${commandsFactory.dataVariableName}));"
    ))
    viewModel.stateFlow.emit(ReadyState.Requested)
}
