/*
 * Resumption record for StartupEventCollector.processState: it stores the result, flags label and
 * calls processState again with itself as the continuation.
 */
package app.ads.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessStateContinuation extends ContinuationImpl {
    /**
     * owner and state are never assigned in this class; only result and label change when it is
     * resumed.
     */
    public StartupEventCollector owner;
    public ApplovinState state;
    public Object result;
    public int label;
    public final /* synthetic */ StartupEventCollector collector;

    public ProcessStateContinuation(StartupEventCollector startupEventCollector, Continuation continuation) {
        super(continuation);
        this.collector = startupEventCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.processState(null, this);
    }
}
