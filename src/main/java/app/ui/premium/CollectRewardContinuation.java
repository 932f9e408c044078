/*
 * Suspension state for IndexedFlowMapper.emit. When resumed, invokeSuspend records the delivered
 * value in result, sets the sign bit of label and calls emit again, passing this continuation.
 */
package app.ui.premium;

import app.flow9.IndexedFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectRewardContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final IndexedFlowMapper collector;

    public CollectRewardContinuation(IndexedFlowMapper indexedFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = indexedFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed state before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
