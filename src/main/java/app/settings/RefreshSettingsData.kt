/*
 * Casts the view model's analyticsRepository to EventRepository, which fails for any other type.
 * It then runs ResetStatsAction, built with that repository and null, as a withContext block on
 * the repository's dispatcher, suspending until it completes.
 */
package app.settings

import app.sync5.EventRepository
import app.sync5.ResetStatsAction
import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RefreshSettingsData(
    private val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.analyticsRepository as EventRepository
        withContext(repository.dispatcher, ResetStatsAction(repository, null) as suspend CoroutineScope.() -> Unit)
    }
}
