/*
 * Launches the rate review use case's observe loop in the use case's own scope and keeps the job
 * there.
 */
package app.flow7

import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import kotlinx.coroutines.launch

internal class StartSyncJobCoroutine(
    private val viewModel: ThemeListCatalogViewModel
) {
    suspend operator fun invoke() {
        val useCase = viewModel.tryToShowRateReviewUseCase
        val job = useCase.job
        // Starts a new job only when none is running
        if (job == null || !job.isActive) {
            // The job lives in useCase.scope, so it keeps running after this call returns.
            useCase.job = useCase.scope.launch { useCase.observe() }
        }
    }
}
