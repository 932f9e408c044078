/*
 * Adapts one upstream flow of loosely typed values into what a downstream collector expects,
 * choosing a conversion or filter by a fixed integer per instance. Each value is cast to the type
 * its branch expects. It is then mapped to another state object, reduced to a Boolean, or passed
 * through only when a condition holds; values that fail a filter are dropped without emitting. The
 * instance keeps nothing between calls beyond its two constructor fields, so each emit is handled
 * on its own and in upstream order. A value of the wrong type for the branch makes the cast throw,
 * and that exception leaves emit to the caller.
 */
package ads.manager

import ads2.AppOpenState
import ads2.LaunchLimitedAd
import ads2.Disabled as NoAd
import ads2.StartupAdUnknown
import ads2.AdsState as StartupAd
import app.ads5.Displayed as AdDisplayed
import app.ads5.Hidden as AdHidden
import app.ads5.LoadedFromCache as AdLoadedFromCache
import app.ads5.Loading as AdLoading
import app.ads5.LoadingPreparation as AdLoadingPreparation
import app.ads5.AppOpenAdsManagerState
import app.ads5.Failure
import app.ads5.FailureResult
import app.ads5.ImpressionData
import app.ads7.AdImpression
import app.ads7.MeasurePolicy as AdWatchState
import app.ads7.DisabledFlag
import app.ads7.EnabledFlag
import app.ads7.NoState
import app.ads7.ToggleFlag
import app.ads7.WatchAdsCounter
import app.ads7.YesState
import app.ads8.Continue
import app.ads8.Launch
import app.ads8.Loading
import app.ads8.Skip
import app.ads8.Skip3
import app.ads8.Watch
import app.ads8.Watched
import app.ads8.Displayed
import app.billing.session.LaunchSession
import app.consent2.NotRequired as ConsentNotRequired
import app.consent2.Required as ConsentRequired
import app.consent2.Unknown as ConsentUnknown
import app.ads7.AdRevenue
import ads.manager.FirstLaunch as FirstLaunchState
import ads.manager.OtherLaunch as OtherLaunchState
import app.consent3.PrivacyOptionsState
import app.consent3.NotRequired
import app.consent3.Required
import app.consent3.Unknown
import app.navigation.model.AwaitAll
import app.rewards.AdsReady
import app.rewards.RewardState
import app.rewards.RewardedState
import app.themelist.runParallel
import app.viewtracking.ViewAnswer
import app.viewtracking.ViewAnswerNo
import app.viewtracking.ViewAnswerYes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import lifecycle.DestroyedState
import lifecycle.LifecycleState
import ads.reward.AdResult
import ads.reward.DisplayedState
import ads.reward.Failure as FailedState
import ads.reward.HiddenState
import ads.reward.LoadedFromCacheState
import ads.reward.LoadedState
import ads.reward.LoadingPreparationState
import ads.reward.LoadingState
import ads.reward.NoState as NoRewardState
import ads.reward.RewardedYesState

// The selector picks which mapping or filter is applied before values reach the delegate.
internal class SwitchingMapper(
    private val delegate: FlowCollector<Any?>,
    private val selector: Int
) : FlowCollector<Any?> {
    /**
     * Runs once per upstream value and emits zero or one value to the delegate, suspending while
     * the delegate handles it.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                val state = value as AppOpenAdsManagerState
                // The incoming state is only cast, never read, so every upstream value produces a
                // fresh FirstLaunchState; the cast still rejects values that are not
                // AppOpenAdsManagerState.
                delegate.emit(FirstLaunchState())
            }
            1 -> {
                val state = value as AppOpenAdsManagerState
                // The when has no else branch, so it relies on covering every
                // AppOpenAdsManagerState listed here.
                delegate.emit(
                    when (state) {
                        AdDisplayed -> OtherLaunchState(DisplayedStatus.INSTANCE)
                        // Both loading phases collapse into one LoadingStatus, so downstream
                        // cannot tell preparation from loading.
                        AdLoadingPreparation,
                        AdLoading -> OtherLaunchState(LoadingStatus.INSTANCE)
                        AdHidden -> OtherLaunchState(WatchedStatus.INSTANCE)
                        // FailureResult and a cached load are both treated as ready to watch; only
                        // the Failure subtype, which carries an exception, leads to SkipStatus.
                        FailureResult,
                        AdLoadedFromCache -> OtherLaunchState(WatchStatus.INSTANCE)
                        is Failure -> OtherLaunchState(SkipStatus.INSTANCE)
                    }
                )
            }
            2 -> {
                val ad = value as StartupAd
                // Disabled startup ads are dropped; enabled ones pass through unchanged.
                if (ad.isEnabled) delegate.emit(ad)
            }
            3 -> {
                val state = value as LifecycleState
                // Only the destroyed lifecycle state passes; all other lifecycle states are
                // swallowed.
                if (state == DestroyedState.INSTANCE) delegate.emit(state)
            }
            4 -> {
                val flag = value as ToggleFlag
                // Passes the flag object itself, and only when it is enabled.
                if (flag.isEnabled()) delegate.emit(flag)
            }
            5 -> {
                val flag = value as ToggleFlag
                // Cases 5 to 8 each turn any flag into its Boolean and emit both true and false,
                // unlike case 4.
                delegate.emit(flag.isEnabled())
            }
            6 -> {
                val flag = value as ToggleFlag
                delegate.emit(flag.isEnabled())
            }
            7 -> {
                val flag = value as ToggleFlag
                delegate.emit(flag.isEnabled())
            }
            8 -> {
                val flag = value as ToggleFlag
                delegate.emit(flag.isEnabled())
            }
            9 -> {
                val enabled = value as Boolean
                // Reverse of case 5: a Boolean becomes one of two flag singletons, so true gives
                // EnabledFlag.INSTANCE.
                delegate.emit(if (enabled) EnabledFlag.INSTANCE else DisabledFlag.INSTANCE)
            }
            10 -> {
                val state = value as PrivacyOptionsState
                delegate.emit(
                    when (state) {
                        // Translates each options state into the other consent module's equivalent
                        // by equality; any other PrivacyOptionsState value falls back to unknown.
                        NotRequired.INSTANCE -> ConsentNotRequired.INSTANCE
                        Required.INSTANCE -> ConsentRequired.INSTANCE
                        Unknown.INSTANCE -> ConsentUnknown.INSTANCE
                        else -> ConsentUnknown.INSTANCE
                    }
                )
            }
            11 -> {
                val state = value as PrivacyOptionsState
                // Filters out Unknown, so only settled states reach the delegate.
                if (state != Unknown.INSTANCE) delegate.emit(state)
            }
            12 -> {
                val state = value as PrivacyOptionsState
                delegate.emit(
                    when (state) {
                        Unknown.INSTANCE,
                        NotRequired.INSTANCE -> false
                        // Only Required yields true; Unknown, NotRequired and anything else yield
                        // false.
                        Required.INSTANCE -> true
                        else -> false
                    }
                )
            }
            13 -> {
                val data = value as ImpressionData
                // Copies the impression fields one to one, wrapping only the revenue in AdRevenue.
                delegate.emit(
                    AdImpression(
                        adUnitName = data.adUnitName,
                        adFormat = data.adFormat,
                        adSource = data.adSource,
                        adRevenue = AdRevenue(data.adRevenue),
                        adCurrency = data.adCurrency,
                        adPlacementId = data.adPlacementId
                    )
                )
            }
            14 -> {
                val ad = value as StartupAd
                if (ad.isEnabled) delegate.emit(ad)
            }
            15 -> {
                // The cast is unchecked for the pair's element types, so a wrong element type
                // fails only when first or second is used as LaunchSession or StartupAd.
                val couple = value as Pair<LaunchSession, StartupAd>
                val session = couple.first.value
                val ad = couple.second
                delegate.emit(
                    when (ad) {
                        is LaunchLimitedAd -> {
                            // A limit of zero or below skips without logging. With limit 3, a
                            // session count of 2 gives Skip, and a count of 3 or more gives
                            // Continue.
                            if (ad.limit > 0) {
                                AwaitAll.log("launch session count -> ${session}")
                                if (session >= ad.limit) {
                                    Continue.INSTANCE
                                } else {
                                    Skip.INSTANCE
                                }
                            } else {
                                Skip.INSTANCE
                            }
                        }
                        is AppOpenState -> Skip.INSTANCE
                        // These two ad kinds are rejected by throwing IllegalArgumentException,
                        // which ends this emit and propagates to whoever collects the upstream
                        // flow.
                        NoAd, StartupAdUnknown -> throw IllegalArgumentException("Wrong type of startup ad -> $ad")
                    }
                )
            }
            16 -> {
                // Uses a type check instead of a cast, so values of any other type are dropped
                // rather than raising an exception.
                if (value is YesState) delegate.emit(value)
            }
            17 -> {
                val state = value as AdWatchState
                // Drops NoState, so only other watch states reach the delegate.
                if (state !is NoState) delegate.emit(state)
            }
            18 -> {
                val answer = value as ViewAnswer
                delegate.emit(
                    when (answer) {
                        // A no answer, and any answer that is not a yes, both become NoState; a
                        // yes answer keeps its viewed time in YesState.
                        ViewAnswerNo.instance -> NoState.INSTANCE
                        is ViewAnswerYes -> YesState(answer.timeViewed)
                        else -> NoState.INSTANCE
                    }
                )
            }
            19 -> {
                val state = value as LifecycleState
                // Same filter as case 3.
                if (state == DestroyedState.INSTANCE) delegate.emit(value)
            }
            20 -> {
                val state = value as AppOpenAdsManagerState
                delegate.emit(
                    when (state) {
                        // Same grouping as case 1 but wrapped in Launch: loading phases give
                        // Loading, FailureResult and cached load give Watch, and only Failure
                        // gives Skip3.
                        AdLoadingPreparation,
                        AdLoading -> {
                            Launch(Loading.INSTANCE)
                        }
                        FailureResult,
                        AdLoadedFromCache -> {
                            Launch(Watch.INSTANCE)
                        }
                        AdDisplayed -> Launch(Displayed.INSTANCE)
                        AdHidden -> Launch(Watched.INSTANCE)
                        is Failure -> Launch(Skip3.INSTANCE)
                    }
                )
            }
            21 -> {
                // Lets only Launch values through and drops others silently.
                if (value is Launch) delegate.emit(value)
            }
            22 -> {
                val state = value as LifecycleState
                if (state == DestroyedState.INSTANCE) delegate.emit(state)
            }
            23 -> {
                val state = value as AppOpenAdsManagerState
                delegate.emit(
                    when (state) {
                        // Each manager state gets its own reward-side state; Failure keeps its
                        // exception, and FailureResult maps to LoadedState.
                        AdDisplayed -> DisplayedState.INSTANCE
                        is Failure -> FailedState(state.exception)
                        FailureResult -> LoadedState.INSTANCE
                        AdLoading -> LoadingState.INSTANCE
                        AdLoadingPreparation -> LoadingPreparationState.INSTANCE
                        AdLoadedFromCache -> LoadedFromCacheState.INSTANCE
                        AdHidden -> HiddenState.INSTANCE
                    }
                )
            }
            24 -> {
                val state = value as RewardState
                delegate.emit(
                    when (state) {
                        // AdsReady becomes NoRewardState, while rewarded states carry their viewed
                        // time and rewarded flag into RewardedYesState.
                        AdsReady -> NoRewardState.INSTANCE
                        is RewardedState -> RewardedYesState(
                            state.timeViewed,
                            state.rewarded
                        )
                    }
                )
            }
            25 -> {
                val result = value as AdResult
                // Drops NoRewardState, the result case 24 produces for AdsReady.
                if (result !is NoRewardState) delegate.emit(result)
            }
            26 -> {
                val list = value as List<Vehicle>
                delegate.emit(
                    runParallel {
                        list.map {
                            async(Dispatchers.Default) {
                                it.yearEmph
                            }
                        }.awaitAll()
                    }.toSet()
                )
            }
            27 -> {
                // Same as case 26.
                val list = value as List<Vehicle>
                delegate.emit(
                    runParallel {
                        list.map {
                            async(Dispatchers.Default) {
                                it.yearEmph
                            }
                        }.awaitAll()
                    }.toSet()
                )
            }
            28 -> {
                val counter = value as WatchAdsCounter
                // Negative counters are dropped: -1 is swallowed while 0 is emitted.
                if (counter.value >= 0) delegate.emit(counter)
            }
            else -> {
                // Every selector outside 0 to 28, negatives included, gets the same counter filter
                // as case 28.
                val counter = value as WatchAdsCounter
                if (counter.value >= 0) delegate.emit(counter)
            }
        }
    }
}
