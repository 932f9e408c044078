/*
 * Counts down from count to 1 once per second, writing each number into state paired with whether
 * it is the last.
 */
package ads.preview

import com.cyridex.themify.feature.details.common.ads.AdsFullScreenPreviewViewModel
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * With count 3, state gets (3,false), (2,false), (1,true) one second apart; with count 0 or less
 * nothing is written.
 */
suspend fun AdsFullScreenPreviewViewModel.fullScreenPreviewCollector(count:Int){
    (count - 1 downTo 0).asFlow()
        .onEach {
            // One tick per second of the countdown
            Timber.d(null as String?)
            delay(1000)
        }
        .map { it + 1 }
        .map { it to (it == 1) }
        .collect { state.value = it }
}
