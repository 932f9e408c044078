/*
 * Sends a navigation source to navChannel chosen by the route's ordinal: 0 sends DetailsSource, 1
 * sends PremiumSource, and any other ordinal throws NoWhenBranchMatchedException before anything
 * is emitted.
 */
package banner.container

import app.banner.DetailsSource
import app.banner.PremiumSource
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel

class EmitUiState(
    private val model: SnFragmentContainerViewModel,
) {

    suspend fun emitUiState() {
        model.navChannel.emit(
            when (model.route.ordinal) {
                0 -> DetailsSource
                1 -> PremiumSource
                else -> throw NoWhenBranchMatchedException()
            },
        )
    }
}
