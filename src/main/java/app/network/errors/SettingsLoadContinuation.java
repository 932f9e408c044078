/*
 * Continuation for a suspended ApiCallWrapper.call: on resume it records the result, flags label
 * and calls call again with itself as the continuation.
 */
package app.network.errors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsLoadContinuation extends ContinuationImpl {
    public final ApiCallWrapper owner;
    public Object result;
    public int label;
    public ApiCallWrapper savedOwner;

    public SettingsLoadContinuation(ApiCallWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only the sign bit of label; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.call(null, this);
    }
}
