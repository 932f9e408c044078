/*
 * Holds the suspended state of MappingCollector2.emit. It stores the resume result and a label,
 * then re-enters emit with itself as the continuation.
 */
package flow2;

import app.sync5.MappingCollector2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    public final MappingCollector2 flow;
    public int label;
    public Object result;

    public ProcessContinuation(MappingCollector2 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The set sign bit marks this continuation as a resumption, so emit keeps its saved label
        // instead of starting over.
        label |= 0x80000000;
        // null is passed as the value because the resumed call reads its state from this
        // continuation.
        return flow.emit(null, this);
    }
}
