/*
 * Edit action for a preferences DataStore that applies one captured key change to the
 * MutablePreferences editor it receives. invoke copies the captured value, key and DataStore into
 * a new instance through create, stores the editor in L$0 and calls invokeSuspend directly. That
 * step does not suspend and returns Unit, so the editor already holds the change when invoke
 * returns.
 */
package ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.datastore.core.DataStore;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

public final class AdSetupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * The value for the key. A null here makes the run a deletion, so the same class serves both
     * writing and clearing.
     */
    public final Object store;
    public final Key value;
    public final DataStore dataStore;

    public AdSetupAction(Object obj, DataStore dataStore, Key key, Continuation continuation) {
        super(2, continuation);
        this.store = obj;
        this.dataStore = dataStore;
        this.value = key;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        AdSetupAction adSetupAction = new AdSetupAction(this.store, this.dataStore, this.value, continuation);
        // The editor goes into L$0 here, because invokeSuspend takes it only from that field.
        adSetupAction.L$0 = obj;
        return adSetupAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an MutablePreferences editor, or the cast throws.
        return ((AdSetupAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes a successful resume value through and rethrows a failed one. The value itself is
        // not used afterwards.
        ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.L$0;
        Key key = this.value;
        Object obj2 = this.store;
        // a null value removes the key instead of storing it
        if (obj2 != null) {
            editor.set(key, obj2);
        } else {
            editor.remove(key);
        }
        return Unit.INSTANCE;
    }
}
