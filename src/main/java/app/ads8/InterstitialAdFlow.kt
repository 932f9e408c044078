/*
 * Decides whether a preview-related trigger should show an interstitial ad and records which
 * analytics event started the ad. invoke maps each trigger to a remote-config flag lookup and an
 * analytics event, then passes both to showPreviewAd. That method checks, in order, the
 * controller's work status, its block status, the flag and throttling, and only then shows the ad.
 * The controller's adState is shared state: the first shown ad sets it, and while it stays
 * non-null no further event is tracked.
 */
package app.ads8

import app.analytics4.InterstitialAdThemeExit.INSTANCE as InterstitialAdThemeExit
import app.analytics4.InterstitialAdThemePreview.INSTANCE as InterstitialAdThemePreview
import app.analytics4.InterstitialAdThemeSwipe.INSTANCE as InterstitialAdThemeSwipe
import app.analytics4.InterstitialAdWallpaperExit.INSTANCE as InterstitialAdWallpaperExit
import app.analytics4.InterstitialAdWallpaperPreview.INSTANCE as InterstitialAdWallpaperPreview
import app.analytics4.InterstitialAdWallpaperSwipe.INSTANCE as InterstitialAdWallpaperSwipe
import app.analytics4.AdTrigger as InterstitialAnalytics
import app.ads7.ToggleFlag
import app.logging.logDebug as logd
import app.ads8.PreviewEvent as AdTrigger

internal class InterstitialAdFlow(
    private val trigger: AdTrigger,
    private val controller: AppOpenInterstitialManager // Ссылка на основной класс
) {
    /**
     * Runs the ad check for the trigger this flow was built with, suspending until the ad attempt
     * and any tracking finish.
     */
    suspend operator fun invoke() {
        logd("try to show interstitial ads by '${trigger}'")

        when (trigger) {
            AdTrigger.ThemePreviewClick -> {
                // The flag is passed as a suspend lambda, so remote config is only read once the
                // work-status and block checks have passed.
                showPreviewAd(
                    toggle = { controller.remoteConfigRepository.isInterstitialAdThemePreviewOnClickShowFlagEnabled() },
                    analytics = InterstitialAdThemePreview
                )
            }

            AdTrigger.WallpaperPreviewClick -> {
                showPreviewAd(
                    toggle = { controller.remoteConfigRepository.isInterstitialAdWallpaperPreviewOnClickShowFlagEnabled() },
                    analytics = InterstitialAdWallpaperPreview
                )
            }

            AdTrigger.ThemePreviewExitClick -> {
                showPreviewAd(
                    toggle = { controller.remoteConfigRepository.isInterstitialAdThemePreviewExitClickShowFlagEnabled() },
                    analytics = InterstitialAdThemeExit
                )
            }

            AdTrigger.WallpaperPreviewExitClick -> {
                showPreviewAd(
                    toggle = { controller.remoteConfigRepository.isInterstitialAdWallpaperPreviewExitClickShowFlagEnabled() },
                    analytics = InterstitialAdWallpaperExit
                )
            }

            // The two ExitTouch triggers use the swipe flags and the swipe analytics events, not
            // the exit-click ones.
            AdTrigger.ThemePreviewExitTouch -> {
                showPreviewAd(
                    toggle = { controller.remoteConfigRepository.isInterstitialAdThemePreviewSwipeShowFlagEnabled() },
                    analytics = InterstitialAdThemeSwipe
                )
            }

            AdTrigger.WallpaperPreviewExitTouch -> {
                showPreviewAd(
                    toggle = { controller.remoteConfigRepository.isInterstitialAdWallpaperPreviewSwipeShowFlagEnabled() },
                    analytics = InterstitialAdWallpaperSwipe
                )
            }

            // DebugOpen calls showAd directly, skipping every gate, and neither tracks analytics
            // nor touches adState.
            AdTrigger.DebugOpen -> controller.interstitialAdsManager.showAd()
        }
    }

    /**
     * Показывает межстраничную рекламу, если это позволяют статус работы, блокировка триггера,
     * флаг удалённой конфигурации и троттлинг.
     */
    private suspend fun showPreviewAd(
        toggle: suspend () -> ToggleFlag,
        analytics: InterstitialAnalytics
    ) {
        logd("work status of the interstitial ad -> ${controller.internalWorkStatus}")

        if (controller.internalWorkStatus.isEnabled()) {

            logd("trigger block status -> ${controller.blockStatus}")
            // Any block state other than Unblocked ends the attempt silently before the flag is
            // read.
            if (controller.blockStatus != BlockState.Unblocked) return

            val toggleFlag = toggle()
            logd("is toggle enabled -> ${toggleFlag.isEnabled()}")
            if (!toggleFlag.isEnabled()) return

            // Throttling is consulted last, so a disabled flag or a blocked trigger never reaches
            // the throttling check.
            if (controller.isThrottlingPassed(null)) {

                val isAdShowed = controller.interstitialAdsManager.showAd()
                logd("is showed -> $isAdShowed")

                if (isAdShowed) {
                    // adState works as a one-shot guard: only the first successful show while it
                    // is null is tracked, and later shows are not reported until something else
                    // clears it.
                    if (controller.adState == null) {
                        controller.analyticsRepository.trackAd(analytics)
                        controller.adState = analytics
                        logd("trigger to start -> $analytics")
                    }
                }
            }
        }
    }
}
