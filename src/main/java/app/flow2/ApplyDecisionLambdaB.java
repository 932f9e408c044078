/*
 * A suspend lambda that edits one DataStore preference, and it matches ApplyDecisionLambda step
 * for step. It captures a value, a DataStore and a key. create binds a new copy to a
 * MutablePreferences editor, and invoke runs it at once. invokeSuspend puts the value under the
 * key, or removes the key when the value is null, then returns Unit.
 */
package app.flow2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyDecisionLambdaB extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;
    public final Key action;
    public final Object value;
    public final DataStore source;

    public ApplyDecisionLambdaB(Object value, DataStore preferenceStore, Key preferenceKey, Continuation continuation) {
        // Arity 2: the MutablePreferences editor plus the continuation.
        super(2, continuation);
        this.value = value;
        this.source = preferenceStore;
        this.action = preferenceKey;
    }

    @Override
    public final Continuation create(Object editor, Continuation continuation) {
        DataStore preferenceStore = this.source;
        Key preferenceKey = this.action;
        ApplyDecisionLambdaB applyDecisionLambdaB = new ApplyDecisionLambdaB(value, preferenceStore, preferenceKey, continuation);
        applyDecisionLambdaB.receiver = editor;
        return applyDecisionLambdaB;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        // A non-null editor that is not a MutablePreferences causes a ClassCastException here,
        // before any edit.
        return ((ApplyDecisionLambdaB) create((MutablePreferences) editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown, so no put or remove happens on error. For example, with
        // value 5 and key k, a successful run calls editor.put(k, 5).
        ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences) this.receiver;
        Key assistantSystemAlert = this.action;
        Object data = this.value;
        // A null value removes the key instead of storing it
        if (data != null) {
            editor.put(assistantSystemAlert, data);
        } else {
            editor.remove(assistantSystemAlert);
        }
        return Unit.INSTANCE;
    }
}
