/*
 * Continuation for a suspended EmitDispatcher.emit call: on resume it keeps the result, marks
 * label and calls emit again with itself as the continuation.
 */
package app.data.collect;

import app.launcher.flow.EmitDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final EmitDispatcher flow;
    public Object result;
    public int label;

    public FlowCollectContinuation(EmitDispatcher flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit changes, so the low bits of label are kept; label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
