package app.ui.premium

import ads.reward.AdType
import app.flow.emit.PremiumPickerTarget
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The premium rewarded banner's ad step: requests the rewarded ad of the content the banner was
 * opened for, so that watching it can start at once.
 */
class RewardedStateCollector(
    private val viewModel: PremiumRewardedViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val adType = when (viewModel.rewardedArgs.pickerType) {
            PremiumPickerTarget.THEME -> AdType.THEMES
            PremiumPickerTarget.STILL_WALLPAPER -> AdType.STILL_WALLPAPERS
            PremiumPickerTarget.LIVE_WALLPAPER -> AdType.LIVE_WALLPAPERS
        }
        viewModel.adsInteractor.fetchAd(adType)
    }
}
