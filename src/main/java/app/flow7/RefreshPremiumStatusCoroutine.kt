/*
 * Sends the ThemesStep badge event to the view model's notification interactor, suspending until
 * onBadgeEvent returns.
 */
package app.flow7

import app.notification.ThemesStep
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import app.notification.ThemesStep.INSTANCE as ThemesStep

internal class RefreshPremiumStatusCoroutine(
    private val viewModel: ThemeListCatalogViewModel
) {
    suspend operator fun invoke() {
        viewModel.notificationInteractor.onBadgeEvent(ThemesStep)
    }
}
