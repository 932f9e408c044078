/*
 * Coroutine frame for the app-open interstitial manager's suspend call. It keeps the value it was
 * resumed with, a state label and a slot for the manager across a suspension. On resume it passes
 * itself back to the manager so the call picks up where it stopped.
 */
package app.ads8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitLoadContinuation extends ContinuationImpl {
    public AppOpenInterstitialManager savedManager;
    /**
     * Holds the value or failure given to invokeSuspend, for the resumed call to read.
     */
    public Object result;
    public int label;
    public final AppOpenInterstitialManager manager;

    public AwaitLoadContinuation(AppOpenInterstitialManager appOpenInterstitialManager, Continuation continuation) {
        super(continuation);
        this.manager = appOpenInterstitialManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters releaseInterstitial on the manager captured at construction.
        return this.manager.releaseInterstitial(this);
    }
}
