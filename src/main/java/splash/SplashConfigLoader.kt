/*
 * A suspending step, invoked like a function of a CoroutineScope, that increments the ad-show
 * counter kept by the view model's launch repository.
 */
package splash

import app.sync5.incrementAdShowCounter
import app.sync5.LaunchDataRepository
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope

internal class SplashConfigLoader(
    private val viewModel: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException for any other repository type, so this step works
        // only with LaunchDataRepository.
        val launchDataRepository = viewModel.launchRepository as LaunchDataRepository
        // Runs the counter update on the repository's own dispatcher
        CoroutineUtils.withDispatcher(
            launchDataRepository.ioDispatcher,
        ) {
            launchDataRepository.incrementAdShowCounter()
        }
    }
}
