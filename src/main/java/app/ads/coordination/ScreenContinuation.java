/*
 * Suspension state owned by an l3_2 instance; on resume it saves the result, flags label with its
 * sign bit and calls owner.g with a null first argument and itself, passing back that call's
 * return value.
 */
package app.ads.coordination;

import androidx.compose.ui.platform.l3_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final l3_2 owner;

    public ScreenContinuation(l3_2 source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.g(null, this);
        return outcome;
    }
}
