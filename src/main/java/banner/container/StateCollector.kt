/*
 * Pushes each banner source item it receives into the view model's navigation channel, and serves
 * as DelayedCollector's per-item callback.
 */
package banner.container

import app.banner8.BannerSourceType
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel

class StateCollector(
    private val model: SnFragmentContainerViewModel,
) {

    suspend fun collect(item: BannerSourceType) {
        model.navChannel.emit(item)
    }
}
