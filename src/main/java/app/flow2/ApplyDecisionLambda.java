package app.flow2;

import app.datastore.PreferenceStore;
import app.preferences.Editor;
import app.preferences.PreferenceKey;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that runs with an Editor receiver and writes value under action, or removes
 * action when value is null.
 */
public final class ApplyDecisionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;
    public final PreferenceKey action;
    public final Object value;
    public final PreferenceStore source;

    public ApplyDecisionLambda(Object value, PreferenceStore preferenceStore, PreferenceKey preferenceKey, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.source = preferenceStore;
        this.action = preferenceKey;
    }

    @Override
    public final Continuation create(Object editor, Continuation continuation) {
        PreferenceStore preferenceStore = this.source;
        PreferenceKey preferenceKey = this.action;
        ApplyDecisionLambda applyDecisionLambda = new ApplyDecisionLambda(value, preferenceStore, preferenceKey, continuation);
        applyDecisionLambda.receiver = editor;
        return applyDecisionLambda;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        // The casts mean a receiver that is not an Editor fails with ClassCastException.
        return ((ApplyDecisionLambda) create((Editor) editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before the editor is touched.
        ResultKt.throwOnFailure(result);
        Editor editor = (Editor) this.receiver;
        PreferenceKey target = this.action;
        Object data = this.value;
        // A null value removes the key instead of storing it
        if (data != null) {
            editor.put(target, data);
        } else {
            editor.remove(target);
        }
        // Finishes in one step with Unit and never returns the suspension marker.
        return Unit.INSTANCE;
    }
}
