package splash

import ads.manager.AdsAction
import ads.manager.DisplayedStatus
import ads.manager.LoadingStatus
import ads.manager.OtherLaunch
import ads.manager.SkipStatus
import ads.manager.WatchStatus
import ads.manager.WatchedStatus
import app.ads5.AppOpenAdsManagerState
import app.ads5.Displayed
import app.ads5.Failure
import app.ads5.FailureResult
import app.ads5.Hidden
import app.ads5.LoadedFromCache
import app.ads5.Loading
import app.ads5.LoadingPreparation

/**
 * Maps the app-open ad manager's state to the splash's watch state of a later launch (as the
 * app-open mapper does): loading while the ad loads, watch once it is loaded, displayed, watched
 * once hidden, skip on failure.
 */
class AppOpenStateTransform : suspend (Any?) -> AdsAction {

    override suspend fun invoke(value: Any?): AdsAction =
        when (value as AppOpenAdsManagerState) {
            Displayed -> OtherLaunch(DisplayedStatus.INSTANCE)
            LoadingPreparation, Loading -> OtherLaunch(LoadingStatus.INSTANCE)
            Hidden -> OtherLaunch(WatchedStatus.INSTANCE)
            FailureResult, LoadedFromCache -> OtherLaunch(WatchStatus.INSTANCE)
            is Failure -> OtherLaunch(SkipStatus.INSTANCE)
        }
}
