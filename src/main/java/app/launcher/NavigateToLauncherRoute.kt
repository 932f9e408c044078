package app.launcher

import com.cyridex.themify.feature.launcher.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

internal class NavigateToLauncherRoute(
    private val viewModel: LauncherViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        d40.b_2.a.e("NAVIGATION_DESTINATION:")
        d40.a_2.a()
        // The literal route name is saved, so renaming the route means changing this string.
        viewModel.navigationRepository.saveDestination("launcher_route")
    }
}
