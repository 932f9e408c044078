/*
 * Resume state for IndexedFlowMapper emit: invokeSuspend saves the result, marks label and calls
 * emit on the stored collector with this object.
 */
package app.navigation.model;

import app.flow9.IndexedFlowMapper;

public final class CatalogEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IndexedFlowMapper collector;
    public int label;
    public Object result;

    public CatalogEmitContinuation(IndexedFlowMapper indexedFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = indexedFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the saved step in the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
