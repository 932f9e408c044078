/*
 * Preferences edit block that writes one value under a fixed key. The value, a v3.i_2 and the key
 * are set at construction, and create passes all three unchanged to a copy bound to the
 * preferences object. invoke runs that copy at once. invokeSuspend stores the value, or removes
 * the key when the value is null, then returns Unit without suspending.
 */
package premium.strip;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final Object value;

    public final v3.i_2 store;

    public final y3.d_2 action;

    /**
     * Arity 2 means two arguments: the preferences receiver and the completion.
     */
    public ApplyLambda(Object adMobPremiumSettings, v3.i_2 function1, y3.d_2 dataStore$edit, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.value = adMobPremiumSettings;
        this.store = function1;
        this.action = dataStore$edit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object mutablePreferences, kotlin.coroutines.Continuation $completion) {
        v3.i_2 function1 = this.store;
        y3.d_2 action = this.action;
        ApplyLambda applyLambda = new ApplyLambda(this.value, function1, action, $completion);
        // The receiver is kept in scope so invokeSuspend can read it later.
        applyLambda.scope = mutablePreferences;

        return applyLambda;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        // The first argument must be a y3.a_2, or the cast throws ClassCastException.
        return ((ApplyLambda) create((y3.a_2) mutablePreferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is written, so the preferences stay
        // untouched.
        kotlin.ResultKt.throwOnFailure($result);
        y3.a_2 mutablePreferences = (y3.a_2) this.scope;
        y3.d_2 $this$set = this.action;
        Object value = this.value;
        // A null value removes the key instead of storing it
        if (value != null) {
            mutablePreferences.e($this$set, value);
        } else {
            mutablePreferences.d($this$set);
        }
        return Unit.a;
    }
}
