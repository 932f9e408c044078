/*
 * Holds the state of a suspended SwitchingMapper emit. Resuming stores the result, ORs
 * Integer.MIN_VALUE into label and calls source.emit with a null value and this continuation.
 */
package adcount;

import ads.manager.SwitchingMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeSourceContinuation extends ContinuationImpl {

    public final SwitchingMapper source;
    public Object result;
    public int label;

    public ThemeSourceContinuation(SwitchingMapper source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
