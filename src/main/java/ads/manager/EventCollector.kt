/*
 * Routes each emitted value according to kind. Kinds 0 and 1 cast the value and store it in the
 * owner's watchStateFlow. Kind 2 logs an ads status and records the view time for Yes. Any other
 * kind ignores the value and calls releaseAppOpen.
 */
package ads.manager

import app.ads.state2.ShowState as AdsStatus
import ads.manager.FirstLaunch as SplashPhase
import ads.manager.OtherLaunch as ContentBlocked
import app.ads.state2.No
import app.ads.state2.Yes
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class EventCollector(
    val owner: AppOpenStateController,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The casts throw ClassCastException if the value is of another type, which fails the
            // collecting flow.
            0 -> owner.watchStateFlow.value = value as SplashPhase
            1 -> owner.watchStateFlow.value = value as ContentBlocked
            2 -> {
                val adsStatus = value as AdsStatus
                Timber.tag("ADS:").d(adsStatus.toString())
                when (adsStatus) {
                    is Yes -> {
                        val repository = owner.adsRepository
                        repository.runLongValueSet(adsStatus.timeViewed)
                    }
                    // A No status is only logged and changes nothing.
                    No.INSTANCE -> Unit
                }
            }
            else -> owner.releaseAppOpen()
        }
    }
}
