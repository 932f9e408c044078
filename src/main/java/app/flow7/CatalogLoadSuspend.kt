/*
 * Awaits a data load run on the launch repository's IO dispatcher. If that returns false, it
 * records an analytics event and then, on the same dispatcher, runs a job that sets the secondary
 * flag to true.
 */
package app.flow7

import app.analytics2.AppEvent
import app.sync5.DataLoadRunner
import app.sync5.LaunchDataRepository
import app.sync5.SetSecondaryFlagJob
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import kotlinx.coroutines.withContext

internal suspend fun ThemeListCatalogViewModel.loadCatalog(){
    // The flag jobs read the launch preferences of the repository's implementation.
    val launchRepository = launchRepository as LaunchDataRepository
    val requirementsMet = withContext(launchRepository.ioDispatcher) {
        DataLoadRunner(launchRepository).await()
    }

    // A true result skips both the event and the flag job.
    if (!requirementsMet) {
        catalogContentEventsTracker.analytics.onEvent(AppEvent())
        withContext(launchRepository.ioDispatcher) {
            SetSecondaryFlagJob(launchRepository, true).run()
        }
    }
}
