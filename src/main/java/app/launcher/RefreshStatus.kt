/*
 * Suspend block that calls updateStateIfNeeded on the view model's launcher interactor and ignores
 * the scope it receives.
 */
package app.launcher

import com.cyridex.themify.feature.launcher.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

internal class RefreshStatus(
    private val viewModel: LauncherViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launcherInteractor.updateStateIfNeeded()
    }
}
