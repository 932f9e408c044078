/*
 * Coroutine body for a single-entry preference edit. invoke casts its first argument to
 * MutablePreferences and runs a fresh copy from create that is bound to it. invokeSuspend rethrows
 * a failed resume result, stores or removes the entry, and returns Unit without suspending.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.core.DataStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ApplyMergeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Key key;
    /**
     * Set only by create on the returned copy; invokeSuspend casts it to MutablePreferences, so it
     * must be assigned before invokeSuspend runs.
     */
    public Object receiver;
    public final DataStore handler;
    public final Object value;

    public ApplyMergeLambda(Object value, DataStore preferenceStore, Key preferenceKey, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.handler = preferenceStore;
        this.key = preferenceKey;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        DataStore handler = this.handler;
        Object value = this.value;
        ApplyMergeLambda lambda = new ApplyMergeLambda(value, handler, key, continuation);
        lambda.receiver = receiver;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyMergeLambda) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences transformEditor = (MutablePreferences) this.receiver;
        Key key = this.key;
        Object value = this.value;
        // Null stands for delete: value 3 is written under key, whereas null removes the key
        // rather than storing null.
        if (value != null) {
            transformEditor.set(key, value);
        } else {
            transformEditor.remove(key);
        }
        return Unit.INSTANCE;
    }
}
