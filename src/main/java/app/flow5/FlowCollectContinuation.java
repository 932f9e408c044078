package app.flow5;

import kotlin.coroutines.Continuation;

import splash.SwitchingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used by SwitchingCollector.emit.
 *
 * @property collector: The SwitchingCollector instance that is resumed
 * @property result: The result passed on resumption
 * @property label: The state machine label
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;

    public Object result;
    public int label;

    public FlowCollectContinuation(SwitchingCollector collector, Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumption; OR keeps the step held in the lower bits, so emit continues
        // where it stopped.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
