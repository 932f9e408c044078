/*
 * Suspension state for StateFlowMapper.emit. result keeps the value delivered on resume and label
 * tracks the resume point. invokeSuspend stores the result, sets label's sign bit and calls emit
 * again, passing itself.
 */
package app.ui.entry;

import app.flow13.StateFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationsCollectContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final StateFlowMapper collector;

    public NotificationsCollectContinuation(StateFlowMapper stateFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = stateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed state before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
