/*
 * Keeps the suspended state of an IndexedFlowMapper emit call. On resumption it stores the result
 * and re-enters emit with itself.
 */
package app.banner.coroutine;

import app.flow9.IndexedFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedFlowMapper collector;

    public EmitCollectContinuation(IndexedFlowMapper indexedFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = indexedFlowMapper;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption, so the state machine reuses it
        // instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
