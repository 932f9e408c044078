/*
 * Suspends while the view model's interactor runs its update step.
 */
package banner.container

import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel

class UpdateSession(
    private val model: SnFragmentContainerViewModel,
) {
    suspend fun update() { model.snInteractor.update() }
}
