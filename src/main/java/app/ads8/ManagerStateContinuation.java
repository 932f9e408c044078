/*
 * Coroutine frame for InterstitialViewCollector.handleViewed. It has slots for an arbitrary value
 * and a YesState that survive a suspension. invokeSuspend stores the resumed value, sets the
 * label's sign bit and re-enters handleViewed on the captured collector with null and itself.
 */
package app.ads8;

import app.ads7.YesState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ManagerStateContinuation extends ContinuationImpl {
    public Object savedValue;
    public YesState savedState;
    public Object result;
    public int label;
    public final InterstitialViewCollector collector;

    public ManagerStateContinuation(InterstitialViewCollector interstitialViewCollector, Continuation continuation) {
        super(continuation);
        this.collector = interstitialViewCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleViewed(null, this);
    }
}
