/*
 * A suspend lambda that edits one DataStore preference. It captures a value, a DataStore and a
 * preference key. create makes a fresh copy bound to a MutablePreferences editor, and invoke runs
 * that copy at once. invokeSuspend then writes or clears the key on the editor and returns Unit,
 * with no suspension.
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

public final class ApplyDecisionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;
    public final Key action;
    public final Object value;
    public final DataStore source;

    /**
     * The arity of 2 covers the editor and the continuation. The captured value can be null, and
     * that null drives the remove branch.
     */
    public ApplyDecisionLambda(Object value, DataStore preferenceStore, Key preferenceKey, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.source = preferenceStore;
        this.action = preferenceKey;
    }

    @Override
    public final Continuation create(Object editor, Continuation continuation) {
        DataStore preferenceStore = this.source;
        Key preferenceKey = this.action;
        ApplyDecisionLambda applyDecisionLambda = new ApplyDecisionLambda(value, preferenceStore, preferenceKey, continuation);
        applyDecisionLambda.receiver = editor;
        return applyDecisionLambda;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        // The editor must be a MutablePreferences; any other type fails the cast before any edit
        // happens.
        return ((ApplyDecisionLambda) create((MutablePreferences) editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown, so the editor is left untouched when the coroutine resumes
        // with an error.
        ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences) this.receiver;
        Key target = this.action;
        Object data = this.value;
        // A null value removes the key instead of storing it
        if (data != null) {
            editor.put(target, data);
        } else {
            editor.remove(target);
        }
        return Unit.INSTANCE;
    }
}
