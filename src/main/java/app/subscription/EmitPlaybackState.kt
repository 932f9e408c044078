/*
 * Unless ignore is true, logs and emits an EmptyBannerPageCommand into the view model's state; in
 * either case it then sends PlaybackEvent(true) on the command channel.
 */
package app.subscription

import app.lanlero.EmptyBannerPageCommand
import app.ui.compose5.emitAction
import com.cyridex.themify.feature.subscription.SubscriptionViewModel
import logging.LoggerHolder
import model.PlaybackEvent

suspend fun emitPlaybackState(
    viewModel: SubscriptionViewModel,
    ignore: Boolean
) {
    if (!ignore) {
        val state = viewModel.mutableState
        val emptyCommand = EmptyBannerPageCommand(
            // "about:blank"
        )
        LoggerHolder.logger.logArgs()
        state.emitAction(emptyCommand)
    }
    viewModel.commandChannel.emit(
        PlaybackEvent(true)
    )
}
