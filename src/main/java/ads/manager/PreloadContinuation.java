/*
 * Resume frame for WatchStateCollector.handle. It stores the resumed result, flags the sign bit of
 * label, and calls handle on the outer collector again with this frame.
 */
package ads.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreloadContinuation extends ContinuationImpl {
    public int label;
    public WatchStateCollector manager;
    public Object result;
    public final WatchStateCollector outer;

    public PreloadContinuation(WatchStateCollector collector, Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handle(null, this);
    }
}
