/*
 * Edit block for a preferences DataStore update: given a MutablePreferences editor, it stores the
 * captured value under the captured key, or deletes the key when that value is null. invoke builds
 * a fresh copy through create, binds the editor as its receiver, then runs invokeSuspend once; the
 * body never suspends and returns Unit.
 */
package app.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   public final Object value;
   public final androidx.datastore.core.DataStore store;
   public final androidx.datastore.preferences.core.Preferences.Key key;

    public ClearLambda(Object value, androidx.datastore.core.DataStore store, androidx.datastore.preferences.core.Preferences.Key key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.store = store;
        this.key = key;
    }

    /**
     * Each run gets its own instance carrying the same captured value, store and key, so one
     * template object can be invoked again and again.
     */
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        ClearLambda lambda = new ClearLambda(this.value, this.store, this.key, continuation);
        lambda.receiver = receiver;
        return lambda;
    }

    public final Object invoke(Object editor, Object continuation) {
        return ((ClearLambda) this.create((androidx.datastore.preferences.core.MutablePreferences) editor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any edit is made.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.Preferences.Key key = this.key;
        Object value = this.value;
        if (value != null) {
            editor.set(key, value);
        } else {
            editor.remove(key);
        }
        return Unit.INSTANCE;
    }
}
