/*
 * Preferences edit step written as a two-argument SuspendLambda: the editor arrives as the
 * receiver, and the body sets the captured key to the captured value, or removes the key when the
 * value is null. Each invoke call creates a bound copy and runs it once to completion, returning
 * Unit.
 */
package app.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveItemLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   public final Object value;
   public final androidx.datastore.core.DataStore store;
   public final androidx.datastore.preferences.core.Preferences.Key key;

    public RemoveItemLambda(Object value, androidx.datastore.core.DataStore store, androidx.datastore.preferences.core.Preferences.Key key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.store = store;
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        RemoveItemLambda lambda = new RemoveItemLambda(this.value, this.store, this.key, continuation);
        lambda.receiver = receiver;
        return lambda;
    }

    public final Object invoke(Object editor, Object continuation) {
        return ((RemoveItemLambda) this.create(editor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.Preferences.Key key = this.key;
        Object value = this.value;
        // Example: with value 3 the key ends up holding 3; with value null the key is absent
        // afterwards.
        if (value != null) {
            editor.set(key, value);
        } else {
            editor.remove(key);
        }
        return Unit.INSTANCE;
    }
}
