/*
 * Logs, then emits the StartLoadLanleRo object as an action into the subscription view model's
 * mutable state; nothing else is read or changed.
 */
package app.subscription

import app.lanlero.StartLoadLanleRo
import app.ui.compose5.emitAction
import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import logging.LoggerHolder

suspend fun awaitSubscriptionUpdates(
    subscriptionViewModel: SubscriptionViewModel
) {
    val state = subscriptionViewModel.mutableState
    val page = StartLoadLanleRo
    LoggerHolder.logger.logArgs()
    state.emitAction(page)
}
