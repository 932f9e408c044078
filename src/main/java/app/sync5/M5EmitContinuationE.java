/*
 * Resumes a suspended ValueMapper.emit by storing the resume value in result, setting label's
 * highest bit and calling emit again with null and this frame, whose return it passes on.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class M5EmitContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueMapper outer;

    public M5EmitContinuationE(ValueMapper outer, Continuation continuation2) {
        super(continuation2);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
