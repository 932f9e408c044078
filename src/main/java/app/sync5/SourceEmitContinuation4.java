/*
 * Keeps the resume state of a suspended ValueMapper.emit call. On resume it stores the result,
 * marks the label and calls emit again with itself.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceEmitContinuation4 extends ContinuationImpl {
    public final ValueMapper emitter;
    public Object result;
    public int label;

    public SourceEmitContinuation4(final ValueMapper emitter, final Continuation $completion) {
        super($completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE turns on only the sign bit, for example label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
