/*
 * Maps the countdown's remaining seconds to splash events, where zero finishes the splash and any
 * other count reports reduced time, and hands each event to SplashEventCollector.
 */
package splash

import com.cyridex.themify.feature.splash.SplashViewModel
import kotlinx.coroutines.flow.map

internal suspend fun SplashViewModel.collectSplashStart() {
    countDownTimer
        .stateFlowReadOnly.map { it.leftTimeInSeconds.value }
        .map {
            when (it) {
                0 -> SplashStart.FinishSplash
                else -> SplashStart.TimeReduced(it)
            }
        }
        .collect(SplashEventCollector(this, 1))
}
