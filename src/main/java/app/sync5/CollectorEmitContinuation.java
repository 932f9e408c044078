package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import v3.StreamEmitter;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public final StreamEmitter collector;
    public Object result;
    public int label;

    public CollectorEmitContinuation(final StreamEmitter collector, final Continuation $completion) {
        this.collector = collector;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so emit should resume from saved state and
        // not from the null value passed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
