/*
 * Continuation for a suspending emit on a SwitchingMapper; when resumed, it re-enters source.emit
 * with itself and a null value.
 */
package adcount;

import ads.manager.SwitchingMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThemeCollectContinuation extends ContinuationImpl {

    public final SwitchingMapper source;
    public Object result;
    public int label;
    public FlowCollector collector;

    public ThemeCollectContinuation(SwitchingMapper source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes -2147483647
        // and its low bits are kept.
        label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
