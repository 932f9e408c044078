package ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v3.i_2;
import kotlin.ResultKt;
import y3.a_2;
import y3.d_2;

/**
 * Writes one captured value under one captured key through the editor given to invoke.
 */
public final class AdTeardownAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Object store;
    public final d_2 value;
    public final i_2 dataStore;

    public AdTeardownAction(Object obj, i_2 dataStore, d_2 key, Continuation continuation) {
        super(2, continuation);
        this.store = obj;
        this.dataStore = dataStore;
        this.value = key;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh copy with its own editor in L$0, so the captured fields stay
        // unchanged.
        AdTeardownAction adTeardownAction = new AdTeardownAction(this.store, this.dataStore, this.value, continuation);
        adTeardownAction.L$0 = obj;
        return adTeardownAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an a_2 editor, or the cast throws.
        return ((AdTeardownAction) create((a_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in; otherwise the edit completes without suspending.
        ResultKt.throwOnFailure(obj);
        a_2 editor = (a_2) this.L$0;
        d_2 key = this.value;
        Object obj2 = this.store;
        // a null value removes the key instead of storing it
        if (obj2 != null) {
            editor.e(key, obj2);
        } else {
            editor.d(key);
        }
        return Unit.INSTANCE;
    }
}
