/*
 * Adapts a RewardedBannerViewModel into a no-argument callback. Invoking it launches one of three
 * coroutines in the view model's scope, chosen by actionId. The companion gives the reflective
 * name and signature that FunctionReference reports for that same id.
 */
package app.banner.coroutine

import androidx.lifecycle.viewModelScope
import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.launch

class RewardedBannerActionReference(
    model: RewardedBannerViewModel,
    val actionId: Int,
) : FunctionReference(
    0,
    model,
    RewardedBannerViewModel::class.java,
    name(actionId),
    sig(actionId),
    0,
), () -> Unit {
    override operator fun invoke() {
        runAction()
    }

    fun runAction() {
        val target = receiver as RewardedBannerViewModel
        when (actionId) {
            // Id 0 closes the banner and id 1 starts the video. Ids 2, 3 and every other id reach
            // the reset branch, which agrees with the name and sig mapping.
            0 -> target.viewModelScope.launch { RewardedBannerCloseCoroutine(target).run() }

            1 -> target.viewModelScope.launch { RewardedBannerWatchVideoCoroutine(target).run() }

            else -> target.viewModelScope.launch { RewardedBannerResetCoroutine(target).run() }
        }
    }

    private companion object {
        fun name(id: Int): String =
            when (id) {
                1 -> "onWatchRewardedVideo"
                2, 3 -> "resetRewardedAdsResult"
                else -> "onClose"
            }

        fun sig(id: Int): String =
            when (id) {
                1 -> "onWatchRewardedVideo()V"
                2, 3 -> "resetRewardedAdsResult()V"
                else -> "onClose()V"
            }
    }
}
