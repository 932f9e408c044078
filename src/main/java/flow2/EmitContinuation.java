/*
 * Holds the suspended state of MappedCollector.emit. It keeps the resume result and a label, and
 * it re-enters emit with itself as the continuation.
 */
package flow2;

import app.review.MappedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final MappedCollector flow;
    public int label;
    public Object result;

    public EmitContinuation(MappedCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of the label so that emit treats this call as a resumption and reuses
        // the existing continuation.
        label |= 0x80000000;
        // The null value argument is passed because the resumed state lives in this continuation.
        return flow.emit(null, this);
    }
}
