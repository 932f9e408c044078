/*
 * A rewarded ad repository contract made of two parts. One part is six Flows for close, click,
 * error, impression, load and reward events. The other part is suspending operations that fetch,
 * load banners, send requests, track impressions and clear the cache. Each operation takes a
 * Continuation and returns Object, which under Kotlin's coroutine convention is either the result
 * or the COROUTINE_SUSPENDED marker.
 */
package app.ads3;

import ads.reward.AdType;
import ads.reward.RewardedContent;
import app.ads.state.ContentId;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface AdRepository2 {

    Flow getCloseFlow();

    Flow getClickFlow();

    Flow getErrorFlow();

    Flow getImpressionFlow();

    Flow getLoadFlow();

    Flow getRewardFlow();

    Object clearCache(Continuation continuation);

    Object fetchAd(AdType adType, Continuation continuation);

    Object loadBanner(String bannerId, String snPlacementId, ContentId contentId, AdType adType, Continuation continuation);

    Object onAdLoaded(Continuation rewardedBannerLoadContinuation);

    Object onClick(Continuation adRequest);

    Object onSignal(Continuation adRequest);

    Object sendRequest(RewardedContent rewardedContent, Continuation continuation);

    Object trackImpression(Continuation continuation);
}
