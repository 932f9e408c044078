/*
 * Coroutine frame for AppOpenInterstitialManager.isThrottlingPassed. Besides the manager, it has a
 * long slot, savedTime, that keeps a time value across a suspension. invokeSuspend stores the
 * result, sets the label's sign bit and re-enters isThrottlingPassed with null and this frame.
 */
package app.ads8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelayContinuation extends ContinuationImpl {
    public AppOpenInterstitialManager savedManager;
    public long savedTime;
    public Object result;
    public int label;
    public final AppOpenInterstitialManager manager;

    public DelayContinuation(AppOpenInterstitialManager appOpenInterstitialManager, Continuation continuation) {
        super(continuation);
        this.manager = appOpenInterstitialManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.manager.isThrottlingPassed(null, this);
    }
}
