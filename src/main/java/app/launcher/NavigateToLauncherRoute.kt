package app.launcher

import com.cyridex.themify.feature.launcher.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

internal class NavigateToLauncherRoute(
    private val viewModel: LauncherViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        timber.log.Timber.tag("NAVIGATION_DESTINATION:")
        timber.log.Timber.d(null as String?)
        // The literal route name is tracked, so renaming the route means changing this string.
        viewModel.analyticsRepository.trackScreen("launcher_route", null, emptyMap())
    }
}
