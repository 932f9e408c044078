/*
 * Update step for a preferences DataStore edit, shaped as a two-argument suspend lambda whose
 * receiver is the editor. A template instance captures value, store and key; invoke clones it
 * through create, binds the editor and runs invokeSuspend once, which completes without suspending
 * and returns Unit.
 */
package app.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Edit block run against a androidx.datastore.preferences.core.MutablePreferences editor that writes value under key, or removes key when value is
 * null.
 */
public final class InsertItemLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   public final Object value;
   public final androidx.datastore.core.DataStore store;
   public final androidx.datastore.preferences.core.Preferences.Key key;

    public InsertItemLambda(Object value, androidx.datastore.core.DataStore store, androidx.datastore.preferences.core.Preferences.Key key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.store = store;
        this.key = key;
    }

    /**
     * Returns a new lambda for each invocation, so the template's receiver stays unset and
     * separate edits never share one.
     */
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        InsertItemLambda lambda = new InsertItemLambda(this.value, this.store, this.key, continuation);
        lambda.receiver = receiver;
        return lambda;
    }

    public final Object invoke(Object editor, Object continuation) {
        // The editor is passed on uncast here; the cast to MutablePreferences happens in
        // invokeSuspend, so a receiver of another type fails there with ClassCastException.
        return ((InsertItemLambda) this.create(editor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the editor is touched.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.Preferences.Key key = this.key;
        Object value = this.value;
        // A null value removes the key instead of storing it.
        if (value != null) {
            editor.set(key, value);
        } else {
            editor.remove(key);
        }
        return Unit.INSTANCE;
    }
}
