/*
 * Holds the state of one suspended IndexedFlowMapper.emit call and restarts that call when
 * resumed.
 */
package app.flow7;

import app.flow9.IndexedFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationJ0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedFlowMapper source;

    public EmitContinuationJ0(IndexedFlowMapper indexedFlowMapper, Continuation continuation) {
        super(continuation);
        this.source = indexedFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE flags a resume without losing the stored step.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
