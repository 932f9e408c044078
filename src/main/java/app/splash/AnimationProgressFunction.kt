/*
 * Wraps a SplashViewModel so that calling this object with a progress value forwards it to
 * updateAnimationProgress.
 */
package app.splash

import com.cyridex.themify.feature.splash.SplashViewModel

class AnimationProgressFunction(private val receiver: SplashViewModel) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        receiver.updateAnimationProgress(progress)
    }
}
