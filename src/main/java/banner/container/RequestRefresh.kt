/*
 * Emits NoAction into the interactor's actions, suspending until emit returns.
 */
package banner.container


import timber.log.Timber
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import premium.NoAction

class RequestRefresh(
    private val model: SnFragmentContainerViewModel,
) {

    suspend fun requestRefresh() {
        a_2.a(arrayOf<Any>())
        model.snInteractor.actions.emit(NoAction)
    }
}
