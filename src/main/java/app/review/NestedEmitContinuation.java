/*
 * Continuation for MappedCollector.emit: resuming stores the result, sets the sign bit on label
 * and calls emit again with this object, so emit continues from its saved label.
 */
package app.review;

public final class NestedEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final MappedCollector collector;
   public Object result;
   public int label;

    public NestedEmitContinuation(MappedCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
