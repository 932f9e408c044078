/*
 * Resume frame for IndexedFlowMapper.emit. When ContinuationImpl resumes it, it saves the incoming
 * result, flags label's top bit, and re-invokes emit with null and itself.
 */
package app.flow10;

import app.flow9.IndexedFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedFlowMapper outer;

    public EmitContinuation(IndexedFlowMapper outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
