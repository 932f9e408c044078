/*
 * Logs, then emits a GetInjectDataCommand built with no arguments into the subscription view
 * model's mutable state, followed by one more log call.
 */
package app.subscription

import app.lanlero.GetInjectDataCommand
import app.ui.compose5.emitAction
import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import logging.LoggerHolder

suspend fun sendInjectDataCallback(
    subscriptionViewModel: SubscriptionViewModel,
    injectData: String
) {
    LoggerHolder.logger.logArgs()
    val state = subscriptionViewModel.mutableState
    val command = GetInjectDataCommand(
        // "javascript:InjectDataInterface.onInjectData(JSON.stringify(injectdata));"
    )
    LoggerHolder.logger.logMessage()
    state.emitAction(command)
}
