/*
 * Continuation for a suspended ValueCollector.emit call: it keeps the resumed result and state
 * label, and on resumption re-enters emit on its owner with itself.
 */
package app.banner;

import ads.ValueCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BannerEmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Sign bit is set by invokeSuspend on each resumption.
     */
    public int label;
    public final ValueCollector owner;

    public BannerEmitContinuation(ValueCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
