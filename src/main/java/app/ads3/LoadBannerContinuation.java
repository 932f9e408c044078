/*
 * Holds the state of a suspended RewardedAdsInteractor.loadBanner call. On resumption it re-enters
 * loadBanner with itself. Its public fields give loadBanner room for the interactor, the banner
 * id, the placement id, the content id and the ad type.
 */
package app.ads3;

import ads.reward.AdType;
import app.ads.state.ContentId;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBannerContinuation extends ContinuationImpl {

    public RewardedAdsInteractor interactor;
    public String bannerId;
    public String snPlacementId;
    public ContentId contentId;
    public AdType adType;
    public Object result;
    public int label;
    public final RewardedAdsInteractor owner;

    public LoadBannerContinuation(RewardedAdsInteractor rewardedAdsInteractor, Continuation continuation) {
        super(continuation);
        this.owner = rewardedAdsInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label without touching its low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Every value argument is null here; loadBanner gets this object, with its fields and its
        // result, as the continuation.
        return owner.loadBanner(null, null, null, null, this);
    }
}
