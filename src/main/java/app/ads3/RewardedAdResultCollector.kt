/*
 * Turns each rewarded-ad outcome into balance bookkeeping. A YES result spends one unit of the
 * pending content's placement balance, reports the change, unlocks the content once that balance
 * reaches zero, and writes the balance back to the repository. handleEvent runs showPending before
 * it emits SuccessResult and resets the reward state to AdsReady, so all of that work is done
 * before listeners are told. NO results are only logged.
 */
package app.ads3

import adcount.AdsConfigManager
import ads.reward.AdResult
import ads.reward.AdType
import ads.reward.NoState
import ads.reward.RewardedYesState
import app.ads7.SuccessResult
import app.ads7.WatchAdsCounter
import app.analytics2.RewardedVideoSuccess as AppLauncherEvent
import app.debug.callbacks.ComposeHelpers
import adsutils.mapStatus
import app.rewards.AdsReady
import app.sync5.AdsRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

class RewardedAdResultCollector(val controller: RewardedAdsInteractor) : FlowCollector<AdResult> {

    override suspend fun emit(value: AdResult) = handleEvent(value)

    suspend fun handleEvent(adResult: AdResult) {
        // Only these two result kinds are handled; any other AdResult passes through with no
        // effect.
        when {
            adResult is RewardedYesState -> {
                ComposeHelpers.logAds("rewarded ad has been viewed -> YES")
                controller.adsForDebug.emitTrigger(adResult)
                showPending(adResult)
                controller.eventFlow.emit(SuccessResult.INSTANCE)
                val adsManager = controller.rewardedAdsManager
                timber.log.Timber.tag("ADS:")
                timber.log.Timber.d("")
                adsManager.rewardStateFlow.value = AdsReady
            }
            adResult == NoState.INSTANCE -> ComposeHelpers.logAds("rewarded ad has been viewed -> NO")
        }
    }

    private suspend fun showPending(adResult: RewardedYesState) {
        // Nothing happens without a pending show. pendingShow stays set while the balance is above
        // zero, so later YES results keep counting against the same content.
        val pendingContent = controller.pendingShow ?: return
        ComposeHelpers.logAds("showing ads on -> $pendingContent")

        val status = pendingContent.rewardedContent.placement
        val counter = controller.rewardedCounter as AdsConfigManager
        // THEMES draws on adsState, both wallpaper placements share configState, and DEBUG is
        // never available.
        val isAvailable = when (status) {
            AdType.THEMES -> counter.adsState.get() > 0
            AdType.STILL_WALLPAPERS,
            AdType.LIVE_WALLPAPERS -> counter.configState.get() > 0
            AdType.DEBUG -> false
        }

        ComposeHelpers.logAds("is available to view -> $isAvailable")
        // An empty balance or a result without a reward leaves every counter untouched.
        if (!isAvailable || !adResult.isRewarded) return

        val slotsLeft = if (status == AdType.DEBUG) {
            WatchAdsCounter(666)
        } else {
            val atomic = if (status == AdType.THEMES) counter.adsState else counter.configState
            AppLogger.log("[$status] balance from number advertising -> $atomic")
            // decrementAndGet returns the updated balance, which becomes slotsCount for tracking and
            // the repository below.
            val newValue = atomic.decrementAndGet()
            AppLogger.log("[$status] after decrement -> $newValue")
            WatchAdsCounter(newValue)
        }

        val slotsCount = slotsLeft.value
        ComposeHelpers.logAds("balance -> $slotsLeft")

        val content = pendingContent.rewardedContent
        val bannerId = pendingContent.bannerId
        val snPlacementId = pendingContent.snPlacementId

        // Tracking runs in the controller scope without being awaited. earned is the fetched
        // balance minus slotsCount: a fetched 3 against a slotsCount of 2 reports 1.
        controller.scope.launch {
            val after = controller.fetchContent(status).value
            val earned = after - slotsCount
            controller.adsEventTracker.amplitudeSender.onEvent(
                AppLauncherEvent(
                    number = earned,
                    adsConfig = after,
                    bannerId = bannerId,
                    placementId = snPlacementId,
                    contentType = status.mapStatus()
                )
            )
        }

        // Reaching zero unlocks the content. Its id joins the placement's listener set, and the
        // content is submitted on the repository's IO dispatcher. Only after that submit returns
        // is pendingShow cleared.
        if (slotsCount == 0) {
            ComposeHelpers.logAds("balance == 0")
            ComposeHelpers.logAds("add content id to use set")

            val c = controller.rewardedCounter as AdsConfigManager
            val cid = content.contentId
            when (status) {
                AdType.THEMES -> c.adsListeners.add(cid)
                AdType.STILL_WALLPAPERS,
                AdType.LIVE_WALLPAPERS -> c.configListeners.add(cid)
                AdType.DEBUG -> {}
            }

            ComposeHelpers.logAds("save content id as unblocked content")
            val repository = controller.adsRepository as AdsRepository
            withContext(repository.ioDispatcher) {
                repository.submitRequest(content)
            }
            ComposeHelpers.logAds("clear showing on")
            controller.pendingShow = null
        }

        ComposeHelpers.logAds("update counter with balance -> $slotsLeft on placement -> ${status.name}")
        // The balance is written back per placement. DEBUG writes nothing.
        when (status) {
            // THEMES writes its balance through refreshAds and the wallpaper placements through
            // clearAds, both with the decremented count.
            AdType.THEMES -> controller.adsRepository.refreshAds(slotsCount)
            AdType.STILL_WALLPAPERS,
            AdType.LIVE_WALLPAPERS -> controller.adsRepository.clearAds(slotsCount)
            AdType.DEBUG -> {}
        }
    }
}
