/*
 * Starts the view model's countdown timer from 14 each time this step is invoked.
 */
package splash

import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope

internal class SplashTimeoutAction(
    private val viewModel: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.countDownTimer.start(14)
    }
}
