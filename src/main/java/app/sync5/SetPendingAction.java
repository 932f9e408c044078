/*
 * Copies the pending value of a captured AdState into the owner's store, as a two-argument Kotlin
 * suspend lambda. invoke builds a fresh copy through create and runs the body at once.
 */
package app.sync5;

import app.ads.state.AdState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SetPendingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository owner;
    public final AdState pending;

    public SetPendingAction(final EventRepository owner, final AdState pending, final Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is ignored. The copy holds the same AdState reference.
        return new SetPendingAction(this.owner, this.pending, $completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((SetPendingAction)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result. From invoke, o is Unit.
        ResultKt.throwOnFailure(o);
        // getPending is read when the body runs, not at construction, so the store gets the
        // AdState's value at that moment.
        this.owner.store.setPending(this.pending.getPending());
        return Unit.INSTANCE;
    }
}
