/*
 * Holds the resume result and label of a suspended SwitchingCollector.emit and re-enters emit with
 * itself when resumed.
 */
package splash;

public final class IndexedCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final SwitchingCollector collector;

    public IndexedCollectContinuation(SwitchingCollector collectorref, kotlin.coroutines.Continuation continuationref) {
        super(continuationref);
        collector = collectorref;
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        result = objectref;
        // OR with the sign bit makes label negative, leaving its low 31 bits intact.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
