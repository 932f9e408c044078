/*
 * Holds the state of a suspended RewardedAdsInteractor.trackImpression call and re-enters
 * trackImpression when resumed. It has public fields for the showingAds value, the interactor and
 * a step counter.
 */
package app.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackContinuation extends ContinuationImpl {

    public ShowingAds showingAds;
    public RewardedAdsInteractor interactor;
    public int step;
    public Object result;
    public int label;
    public final RewardedAdsInteractor owner;

    public TrackContinuation(RewardedAdsInteractor rewardedAdsInteractor, Continuation continuation) {
        super(continuation);
        this.owner = rewardedAdsInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so label 2 becomes 0x80000002 with its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // trackImpression takes no other arguments, only this continuation.
        return owner.trackImpression(this);
    }
}
