/*
 * Resume point for a suspend call: invokeSuspend stores the result, sets the sign bit of labelBits
 * and re-enters TypeAndLayoutUtils.updateContentPreviews with this continuation.
 */
package app.content2;

import app.sync5.TypeAndLayoutUtils;

public final class DaoSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContentDao2 dao;
    public Object value;
    public Object result;
    public int labelBits;

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return TypeAndLayoutUtils.updateContentPreviews(null, null, this);
    }

    protected DaoSuspendContinuation() {
        super(null);
    }
}
