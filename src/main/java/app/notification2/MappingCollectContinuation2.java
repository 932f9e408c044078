/*
 * Continuation object for a suspended MappingCollector.emit that records the result it resumes
 * with and re-enters emit, passing itself along.
 */
package app.notification2;

import adcount.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ MappingCollector collector;

    public MappingCollectContinuation2(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's sign bit is what marks the call below as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
