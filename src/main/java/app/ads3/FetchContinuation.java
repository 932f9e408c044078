/*
 * Holds the state of a suspended RewardedAdsInteractor.fetchAd call and re-enters fetchAd when
 * resumed. The adsRepository field is public so fetchAd can keep that value in this object.
 */
package app.ads3;

import ads.repository.AdsRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public AdsRepository adsRepository;
    public Object result;
    public int label;
    public final RewardedAdsInteractor owner;

    public FetchContinuation(RewardedAdsInteractor rewardedAdsInteractor, Continuation continuation) {
        super(continuation);
        this.owner = rewardedAdsInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so an existing label of 1 reads 0x80000001 afterwards.
        this.label |= Integer.MIN_VALUE;
        // fetchAd receives null for its first argument and this object as its continuation.
        return owner.fetchAd(null, this);
    }
}
