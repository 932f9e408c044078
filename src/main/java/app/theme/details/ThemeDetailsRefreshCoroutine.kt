/*
 * Reports DetailsOpenedStep as a badge event to the notification interactor; the cast throws
 * ClassCastException unless it is a DefaultNotificationInteractor.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import installstep.DetailsOpenedStep
import kotlinx.coroutines.CoroutineScope
import notification.DefaultNotificationInteractor

internal class ThemeDetailsRefreshCoroutine(
    private val model: ThemeDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (model.notificationInteractor as DefaultNotificationInteractor).onBadgeEvent(DetailsOpenedStep)
    }
}
