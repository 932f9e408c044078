package app.ads.banner;

import bz.a_2;
import dz.c_2;
import app.launcher.flow.EmitDispatcher;

// Continuation state of the suspending emit call.
public final class FlowEmitContinuation extends c_2 {
    public Object result;

    public int label;

    public final EmitDispatcher collector;

    public FlowEmitContinuation(EmitDispatcher collector, a_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this object; the value argument is always null.
        return this.collector.emit(null, this);
    }
}
