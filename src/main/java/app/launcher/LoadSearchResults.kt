/*
 * Suspend block that passes its query string unchanged to the view model's use case for tapping an
 * application in the launcher.
 */
package app.launcher

import com.cyridex.themify.feature.launcher.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadSearchResults(
    private val viewModel: LauncherViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendTapApplicationInLauncherUseCase(query)
    }
}
