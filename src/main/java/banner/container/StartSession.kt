/*
 * Delegates to snInteractor.start, suspending until it returns.
 */
package banner.container

import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel

class StartSession(
    private val model: SnFragmentContainerViewModel,
) {
    suspend fun start() { model.snInteractor.start() }
}
