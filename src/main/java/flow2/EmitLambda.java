/*
 * Suspend lambda that takes a MutablePreferences editor and applies one key/value change to it.
 * create copies the captured value, DataStore and key into a fresh instance and stores the editor
 * in sink. invoke then runs that copy. invokeSuspend completes without suspending and returns
 * Unit.a.
 */
package flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.datastore.core.DataStore;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

public final class EmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This is the value to write; null selects the other branch below.
     */
    public final Object value;
    public final DataStore collector;
    public final Key state;
    /**
     * The editor passed to create, read back in invokeSuspend.
     */
    public Object sink;

    public EmitLambda(Object obj, DataStore flowCollector, Key stateFlow, Continuation continuation) {
        // An arity of 2 matches the editor-plus-continuation shape of invoke.
        super(2, continuation);
        this.value = obj;
        this.collector = flowCollector;
        this.state = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is created for each invocation, so the editor held in sink belongs to
        // that single run and is not shared between runs.
        EmitLambda emitLambda = new EmitLambda(this.value, this.collector, this.state, continuation);
        emitLambda.sink = obj;
        return emitLambda;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        // The editor must be a MutablePreferences, because the cast fails for any other type.
        return ((EmitLambda) create((MutablePreferences) editor, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the lambda was resumed with one, before any edit is made.
        ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.sink;
        Key flowState = this.state;
        Object v = this.value;
        // Stores the value under the key, or removes the key when the value is null
        if (v != null) {
            editor.e(flowState, v);
        } else {
            editor.d(flowState);
        }
        // No suspension point exists, so the lambda finishes in one step.
        return Unit.a;
    }
}
