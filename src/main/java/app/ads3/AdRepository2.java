package app.ads3;

import app.banner.coroutine.RewardedBannerLoadContinuation;
import ads.request.AdRequest;
import ads.reward.AdType;
import ads.reward.RewardedContent;
import app.ads.state.ContentId;
import app.flows.EventFlow;

import kotlin.coroutines.Continuation;

/**
 * Rewarded and banner ad operations; the suspending methods take the Continuation last and return
 * a value or COROUTINE_SUSPENDED.
 */
public interface AdRepository2 {

    EventFlow getCloseFlow();

    EventFlow getClickFlow();

    EventFlow getErrorFlow();

    EventFlow getImpressionFlow();

    EventFlow getLoadFlow();

    EventFlow getRewardFlow();

    Object clearCache(Continuation continuation);

    Object fetchAd(AdType adType, Continuation continuation);

    Object loadBanner(String bannerId, String snPlacementId, ContentId contentId, AdType adType, Continuation continuation);

    /**
     * Takes its own continuation type as the only argument.
     */
    Object onAdLoaded(RewardedBannerLoadContinuation rewardedBannerLoadContinuation);

    Object onClick(AdRequest adRequest);

    Object onSignal(AdRequest adRequest);

    Object sendRequest(RewardedContent rewardedContent, Continuation continuation);

    Object trackImpression(Continuation continuation);
}
