/*
 * Another frame for IndexedFlowMapper.emit, with the same body as its Action siblings. When
 * resumed, it saves the incoming value, keeps its label and calls emit again, passing null as the
 * value and itself as continuation.
 */
package banner.container;

import app.flow9.IndexedFlowMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ActionContinuation3 extends ContinuationImpl {

    public Object result;

    public int label;

    public final IndexedFlowMapper mapper;

    public ActionContinuation3(IndexedFlowMapper indexedFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = indexedFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
