/*
 * Waits for a FailureResult on the reward event flow, then loads the banner for the given content,
 * placement and type. After a one-second delay it reads the flow's first value once a second. If
 * no FailureResult arrives, it reports the ad as closed and returns without loading.
 */
package app.ads3

import ads.reward.AdType
import app.ads.state.ContentId
import app.ads5.FailureResult
import app.debug.banner.FlowUtils
import app.debug.callbacks.ComposeHelpers
import kotlinx.coroutines.delay

class ShowRewardedAdsJob(
    val controller: RewardedAdsInteractor,
    val contentId: ContentId,
    val bannerId: String,
    val placementId: String,
    val contentType: AdType
) {
    suspend fun run() {
        var attempts = 0
        delay(1000)
        while (true) {
            attempts++
            val result = FlowUtils.firstValue(controller.rewardedAdsManager.rewardEventFlow)
            if (result is FailureResult) break
            // The check comes after the read, so there are sixteen reads, at seconds one through
            // sixteen, before the job gives up.
            if (attempts > 15) {
                ComposeHelpers.logAds("ads result -> NotAvailableFailure")
                RewardedAdsInteractor.trackAndEmitClosed(controller)
                return
            }
            delay(1000)
        }
        ComposeHelpers.logAds("ads result -> showRewardedAds(contentId=${contentId.previewId})")
        controller.loadBanner(bannerId, placementId, contentId, contentType)
    }
}
