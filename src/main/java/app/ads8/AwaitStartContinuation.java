/*
 * Coroutine frame for AppOpenInterstitialManager.awaitStart. invokeSuspend stores the resumed
 * value, sets the label's sign bit and calls awaitStart again with this same object. Because the
 * object is reused, label and savedManager persist between suspensions.
 */
package app.ads8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitStartContinuation extends ContinuationImpl {
    public AppOpenInterstitialManager savedManager;
    public Object result;
    public int label;
    public final AppOpenInterstitialManager manager;

    public AwaitStartContinuation(AppOpenInterstitialManager appOpenInterstitialManager, Continuation continuation) {
        super(continuation);
        this.manager = appOpenInterstitialManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.manager.awaitStart(this);
    }
}
