/*
 * Logs, then emits DetailsClosedAction on the view model's action channel; the scope argument is
 * not used.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import logging.LoggerHolder
import themedetailsstate.DetailsClosedAction

internal class ThemeDetailsEmitCoroutine(
    private val model: ThemeDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LoggerHolder.logger.log()
        model.actionChannel.emit(DetailsClosedAction)
    }
}
