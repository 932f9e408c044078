/*
 * Suspend lambda used as a preferences edit block. invoke casts its first argument to
 * MutablePreferences and calls create, which builds a fresh instance carrying the same value,
 * store and key, with those preferences as receiver. invokeSuspend on that new instance then
 * branches on the captured value and finishes in one step without suspending.
 */
package app.flow6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Edit block that stores the value under the key, or removes the key when the value is null. */
public final class ActionRunnerThree extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured value: null selects the d branch in invokeSuspend, and any other value selects the
     * e branch.
     */
    public final Object value;

    public Object receiver;
    public final androidx.datastore.core.DataStore source;
    public final androidx.datastore.preferences.core.Preferences.Key target;

    public ActionRunnerThree(Object value, androidx.datastore.core.DataStore preferenceStore, androidx.datastore.preferences.core.Preferences.Key preferenceKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.source = preferenceStore;
        this.target = preferenceKey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object preferences, kotlin.coroutines.Continuation continuation) {
        ActionRunnerThree runner = new ActionRunnerThree(value, this.source, this.target, continuation);
        // receiver is assigned only here, so invokeSuspend must run on the returned instance; the
        // instance that called create keeps a null receiver.
        runner.receiver = preferences;
        return runner;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((ActionRunnerThree) create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit.INSTANCE as the result, so this check throws only when a failed
        // Result is handed in directly.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = this.target;
        Object value = this.value;
        if (value != null) {
            editor.e(preferenceKey, value);
        } else {
            editor.d(preferenceKey);
        }
        // Always returns Unit.INSTANCE, because nothing in this block suspends.
        return Unit.INSTANCE;
    }
}
