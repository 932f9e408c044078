package app.ads.preview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Frame for a suspended FlowCollector.emit call; result keeps the resume value before emit is
 * re-entered.
 */
public final class SecondEmitContinuation extends ContinuationImpl {
    public SecondEmitContinuation(FlowCollector streamEmitter, Continuation continuation) {
        super(continuation);
        this.collector = streamEmitter;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so emit resumes instead of starting over
        label |= 0x80000000;
        return collector.emit(null, this);
    }
    public final FlowCollector collector;
    public Object result;
    public int label;
}
