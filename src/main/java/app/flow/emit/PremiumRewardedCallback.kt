/*
 * Callback for the premium rewarded screen whose action is fixed by kind. Kind 0 closes the
 * banner; any other kind launches the ads controller coroutine in the view model's scope.
 */
package app.flow.emit

import androidx.lifecycle.viewModelScope
import app.ui.UiHelpers
import app.ui.premium.AdsController
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import kotlinx.coroutines.launch

internal class PremiumRewardedCallback(
    private val model: PremiumRewardedViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> dispatch()
            1 -> dispatch()
            else -> dispatch()
        }
    }

    // 0 closes the banner, any other kind resets the rewarded ads result.
    fun dispatch() {
        when (kind) {
            // The code emb_003 is passed together with the banner arguments turned into a string.
            0 -> model.bannerNavigator.close("emb_003", UiHelpers.asString(model.bannerArgs))
            1 -> model.viewModelScope.launch(block = AdsController(model, null))
            else -> model.viewModelScope.launch(block = AdsController(model, null))
        }
    }
}
