/*
 * Continuation for a suspended FlowCollector.emit call; invokeSuspend keeps the resumed result in
 * L$0 and re-enters emit on L$1 with itself.
 */
package app.sync5;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReplayEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final FlowCollector L$1;

    public ReplayEmitContinuation(FlowCollector emitter, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.L$1 = emitter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.L$0 = object;
        // Ors in the sign bit, the coroutine marker for a resumed call: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return ((FlowCollector) this.L$1).emit((Object) null, this);
    }
}
