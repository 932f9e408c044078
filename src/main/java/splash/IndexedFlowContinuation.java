/*
 * Resume point for SwitchingCollector.emit, keeping the delivered result and a label, and passing
 * itself back to emit with a null value.
 */
package splash;

public final class IndexedFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final SwitchingCollector collector;

    public IndexedFlowContinuation(SwitchingCollector collectorref, kotlin.coroutines.Continuation continuationref) {
        super(continuationref);
        collector = collectorref;
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        result = objectref;
        // Only bit 31 changes; the rest of label is preserved.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
