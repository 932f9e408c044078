/*
 * Resume frame for SwitchingMapper.emit. Each resume keeps the result, flags the sign bit of label
 * as a resume marker, and calls emit on the captured mapper with this frame.
 */
package ads.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectDisplayContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingMapper collector;

    public CollectDisplayContinuation(SwitchingMapper mapper, Continuation continuation) {
        super(continuation);
        this.collector = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
