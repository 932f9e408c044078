/*
 * Resume frame for StartupAdCollector.emit. Each resume saves the result, sets the sign bit of
 * label and re-enters emit on the outer collector.
 */
package ads.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectWatchContinuation extends ContinuationImpl {
    /**
     * This class never sets flag, first or second; they start as false and null for emit to fill.
     */
    public boolean flag;
    public FlowCollector first;
    public FlowCollector second;
    public int label;
    public Object result;
    public final StartupAdCollector outer;

    public CollectWatchContinuation(StartupAdCollector collector, Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
