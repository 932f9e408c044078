/*
 * Holds the state of a suspended RewardedAdResultCollector.handleEvent call. When the coroutine
 * resumes, it re-enters that method with this object as the continuation. The public fields let
 * handleEvent keep the collector, the showingAds value, the payload, the event and the stage it
 * was at.
 */
package app.ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClickContinuation extends ContinuationImpl {

    public RewardedAdResultCollector collector;
    public ShowingAds showingAds;
    public Object payload;
    public Object event;
    public int stage;
    public Object result;
    public int label;
    public final RewardedAdResultCollector owner;

    public ClickContinuation(RewardedAdResultCollector rewardedAdResultCollector, Continuation continuation) {
        super(continuation);
        this.owner = rewardedAdResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the lower bits, so a label of 1 becomes 0x80000001;
        // handleEvent receives this object and can see that mark.
        this.label |= Integer.MIN_VALUE;
        // The event argument is null, so handleEvent works from this object and its stored result.
        return owner.handleEvent(null, this);
    }
}
