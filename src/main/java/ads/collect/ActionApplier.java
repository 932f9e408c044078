/*
 * Suspend lambda that edits a preferences editor. The constructor captures a value and a key,
 * create binds an editor into a fresh copy, and invokeSuspend applies the change in one step
 * without suspending.
 */
package ads.collect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.core.DataStore;

/**
 * MutablePreferences action that writes one captured value under one key; a null value removes the key
 * instead.
 */
public final class ActionApplier extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final Object acquire;
    public final Key backend;
    public Object result;
    public final DataStore waiter;

    public ActionApplier(Object value, DataStore store, Key key, Continuation continuation) {
        super(2, continuation);
        this.waiter = store;
        this.acquire = value;
        this.backend = key;
    }

    /**
     * A new copy per editor keeps the captured value and key fixed across runs. The editor given
     * as obj is parked in result for invokeSuspend to cast.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        ActionApplier applier = new ActionApplier(this.acquire, this.waiter, this.backend, continuation);
        applier.result = obj;
        return applier;
    }

    /**
     * Resuming with Unit means throwOnFailure finds no failure, so the edit runs synchronously
     * inside this call.
     */
    public final Object invoke(MutablePreferences editor, Continuation<? super Unit> continuation) {
        return ((ActionApplier) create(editor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.result;
        Key key = this.backend;
        Object value = this.acquire;
        // Only null removes the key; any other value, including false or 0, is written as it is.
        if (value != null) {
            editor.set(key, value);
        } else {
            editor.remove(key);
        }
        return Unit.INSTANCE;
    }
}
