/*
 * Holds the state of a suspended RewardedAdsInteractor.sendRequest call and re-enters sendRequest
 * with itself when resumed. It also has public fields for the interactor and the RewardedContent.
 */
package app.ads3;

import ads.reward.RewardedContent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendRequestContinuation extends ContinuationImpl {

    public RewardedAdsInteractor interactor;
    public RewardedContent content;
    public Object result;
    public int label;
    public final RewardedAdsInteractor owner;

    public SendRequestContinuation(RewardedAdsInteractor rewardedAdsInteractor, Continuation continuation) {
        super(continuation);
        this.owner = rewardedAdsInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so label 1 becomes 0x80000001 and the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        // The content argument is null, and sendRequest receives this object as its continuation.
        return owner.sendRequest(null, this);
    }
}
