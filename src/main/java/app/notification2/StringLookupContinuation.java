/*
 * Resumes StringLookup.resolve and turns its answer into a NotificationPushImageUrl, instead of
 * only re-entering the function.
 */
package app.notification2;

import app.notification6.NotificationPushImageUrl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ StringLookup lookup;

    public StringLookupContinuation(StringLookup stringLookup, Continuation continuation) {
        super(continuation);
        this.lookup = stringLookup;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        StringLookup stringLookup = this.lookup;
        NotificationPushImageUrl missing = null;
        Object value = stringLookup.resolve(null, this);
        // If resolve suspends again, the suspended marker is passed up unchanged and nothing is
        // wrapped yet.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        String string = (String) value;
        // A string such as "a" becomes new NotificationPushImageUrl("a") and a null result stays
        // null; a non-String result makes the cast above throw ClassCastException.
        return string != null ? new NotificationPushImageUrl(string) : missing;
    }
}
