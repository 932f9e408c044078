/*
 * Keeps the resume state of a suspended MappingCollector2.emit call. On resume it stores the
 * result, marks the label and calls emit again with itself.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpstreamEmitContinuation extends ContinuationImpl {
    public final MappingCollector2 emitter;
    public Object result;
    public int label;

    public UpstreamEmitContinuation(final MappingCollector2 emitter, final Continuation $completion) {
        super($completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE turns on only the sign bit, for example label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
