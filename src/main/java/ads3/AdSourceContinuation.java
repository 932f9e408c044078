/*
 * Continuation for MappingCollector.emit. On resume it stores the result in value, sets the top
 * bit of label and calls emit again with a null element and this object.
 */
package ads3;

import app.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdSourceContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public int label;
    public Object value;

    public AdSourceContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
