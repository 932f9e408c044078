/*
 * Builds the rewarded-ad key string from the view model's current ad state. The in-built modes
 * append the state value, padded with a leading zero up to 9. Skip, disabled or absent state gives
 * no suffix, and any other mode throws.
 */
package app.banner.coroutine

import adsconfig.RewardedAdsConfig
import adsconfig.RewardedAdsMode
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel
import java.util.Locale

class RewardedBannerAdKeyCoroutine(
    val viewModel: RewardedBannerViewModel,
) {
    suspend fun run(): String {
        val type =
            viewModel.adState.value?.let { RewardedAdsConfig.fromValue(it.value) }
        val isInBuilt = type == RewardedAdsMode.Inbuild || type == RewardedAdsMode.InbuildTest
        if (isInBuilt) {
            val value =
                viewModel.adState.value?.value
                    ?: return String.format(Locale.ENGLISH, "rewads_inbuild%s", "")
            // Example: value 7 gives "rewads_inbuild_07" and value 12 gives "rewads_inbuild_12".
            val suffix = if (value <= 9L) "_0$value" else "_$value"
            return String.format(Locale.ENGLISH, "rewads_inbuild%s", suffix)
        }

        val isSkipOrNull = type == RewardedAdsMode.Skip || type == RewardedAdsMode.Disabled || type == null
        if (isSkipOrNull) {
            return String.format(Locale.ENGLISH, "rewads_inbuild%s", "")
        }

        throw NoWhenBranchMatchedException()
    }
}
