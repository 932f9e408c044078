/*
 * Resume frame for FcmTokenProvider.fetchToken that re-enters fetchToken and wraps the fetched
 * string in a NotificationToken.
 */
package app.text;

import app.notification6.NotificationToken;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FcmTokenProvider outer;

    public StringContinuation(FcmTokenProvider outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.outer.fetchToken(this);
        // If fetchToken suspends again, the COROUTINE_SUSPENDED marker is returned unchanged so
        // the caller also stays suspended; only a finished result is wrapped.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // The cast throws ClassCastException if the result is not a String.
        return new NotificationToken((String) result);
    }
}
