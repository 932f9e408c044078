/*
 * Suspension state for AdsEventCollector.handleEvent; resuming stores the result, sets label's
 * sign bit and re-enters owner.handleEvent with null and this continuation. It also carries a
 * collector and an AdImpression field besides the owner fixed at construction.
 */
package app.ads.coordination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ads7.AdImpression;

public final class SendContinuation extends ContinuationImpl {
    public AdsEventCollector collector;
    public AdImpression impression;
    public final AdsEventCollector owner;
    public Object result;
    public int label;

    public SendContinuation(AdsEventCollector adsEventCollector, Continuation continuation) {
        super(continuation);
        this.owner = adsEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.handleEvent(null, this);
        return outcome;
    }
}
