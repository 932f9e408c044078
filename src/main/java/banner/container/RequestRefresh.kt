package banner.container

import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import d40.a_2
import premium.NoAction

class RequestRefresh(
    private val model: SnFragmentContainerViewModel,
) {

    suspend fun requestRefresh() {
        a_2.a(arrayOf<Any>())
        // Suspends until the actions flow accepts NoAction.
        model.snInteractor.actions.emit(NoAction)
    }
}
