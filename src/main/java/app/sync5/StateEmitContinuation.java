/*
 * Keeps the resume state of a suspended EmitDispatcher.emit call. On resume it stores the result,
 * marks the label and calls emit on the same dispatcher again with itself.
 */
package app.sync5;

import app.launcher.flow.EmitDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public final EmitDispatcher collector;
    public Object result;
    public int label;

    public StateEmitContinuation(final EmitDispatcher collector, final Continuation $completion) {
        super($completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE turns on only the sign bit, for example label 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
