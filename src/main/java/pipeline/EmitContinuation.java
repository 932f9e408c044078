/*
 * Continuation for Pipeline.emit, here using config as its label. invokeSuspend saves the resume
 * result in source, sets config's top bit and calls emit again with null and this object. request
 * and value give it Pipeline and Stage slots.
 */
package pipeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int config;
    public Pipeline request;
    public final Pipeline this$0;
    public Stage value;
    public Object source;

    public EmitContinuation(Pipeline pipeline, Continuation continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        this.config |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
