/*
 * Publishes the onboarding id and name as the current banner info, then acts on the event named by
 * placementId. Close and show events go to the view model, and the show handler runs in its own
 * coroutine. The three onboarding events read the banner info back and send one analytics event
 * (OnboardingEvent, PreviewEvent or SkipOnboardingEvent), but only when its banner id is not
 * blank. Any other placementId does nothing after the publish.
 */
package app.fenvelix

import app.analytics2.OnboardingEvent
import app.analytics2.PreviewEvent
import app.analytics.SkipOnboardingEvent
import kotlinx.coroutines.launch
import timber.log.Timber

class AnalyticsEventHandler(
    private val viewModel: BannerViewModel,
    private val onboardingId: String,
    private val onboardingName: String,
    private val placementId: String
) {
    suspend operator fun invoke() {

        // The publish happens for every placementId, matched or not, and before any branch reads
        // bannerInfo.
        viewModel.bannerInfo.emit(
            FenveLixInfo(
                bannerId = AdLoadPayload(onboardingId), placementId = SnPlacementId(onboardingName)
            )
        )
        Timber.d(onboardingName)
        when (placementId) {
            "event_banner_close" -> {
                viewModel.onBannerClosed()
            }

            "event_banner_show" -> {
                // Launched in the view model's scope, so invoke returns without waiting for the
                // show handler to finish.
                viewModel.scope.launch {
                    BannerShownHandler(viewModel)()
                }
            }

            "onboarding_screen_show" -> {
                Timber.d("read banner info")
                // A null value skips tracking, and so does a blank banner id, for example one made
                // only of spaces.
                val current = viewModel.bannerInfo.value
                Timber.d("banner info read")
                current?.let { info ->
                    Timber.d("bannerId=${info.bannerId}")
                    if (info.bannerId.value.isNotBlank()) {
                        Timber.d("bannerId=${info.bannerId}")
                        Timber.d("info=$info")
                        viewModel.analytics.tracker.track(
                            OnboardingEvent(info.bannerId, info.placementId)
                        )
                    }
                }
            }

            "smart_onboarding_interests" -> {
                Timber.d("read banner info")
                val current = viewModel.bannerInfo.value
                Timber.d("banner info read")
                current?.let { info ->
                    Timber.d("bannerId=${info.bannerId}")
                    if (info.bannerId.value.isNotBlank()) {
                        Timber.d("bannerId=${info.bannerId}")
                        Timber.d("info=$info")
                        // Same guard as the screen-show branch; only the event type differs.
                        viewModel.analytics.tracker.track(
                            PreviewEvent(info.bannerId, info.placementId)
                        )
                    }
                }
            }

            "tap_skip_smart_onboarding" -> {
                Timber.d("read banner info")
                val current = viewModel.bannerInfo.value
                Timber.d("banner info read")
                current?.let { info ->
                    Timber.d("bannerId=${info.bannerId}")
                    if (info.bannerId.value.isNotBlank()) {
                        Timber.d("bannerId=${info.bannerId}")
                        Timber.d("info=$info")
                        viewModel.analytics.tracker.track(
                            SkipOnboardingEvent(info.bannerId, info.placementId)
                        )
                    }
                }
            }
        }

    }
}
