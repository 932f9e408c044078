/*
 * Continuation for a suspended MappedCollector.emit call, holding the resumed result and label and
 * re-entering emit on its owner when resumed.
 */
package app.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StripEmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Sign bit is set by invokeSuspend on each resumption.
     */
    public int label;
    public final MappedCollector owner;

    public StripEmitContinuation(MappedCollector owner, Continuation completion) {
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
