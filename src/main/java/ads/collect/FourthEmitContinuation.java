/*
 * Resume frame for MappedCollector.emit that records the resumed result and the step label for the
 * collector's state machine.
 */
package ads.collect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.review.MappedCollector;

public final class FourthEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappedCollector collector;

    public FourthEmitContinuation(MappedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, and then this same frame goes back into emit on the
        // captured collector.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
