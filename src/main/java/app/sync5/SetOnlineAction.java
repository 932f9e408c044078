/*
 * Stores a fixed boolean in the owner's store through setOnline, as a two-argument Kotlin suspend
 * lambda. invoke builds a fresh copy through create and runs the body without suspending.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SetOnlineAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository owner;
    public final boolean online;

    public SetOnlineAction(final EventRepository owner, final boolean online, final Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.online = online;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is ignored. The copy keeps the owner and the same boolean.
        return new SetOnlineAction(this.owner, this.online, $completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((SetOnlineAction)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result. From invoke, o is Unit, so it passes.
        ResultKt.throwOnFailure(o);
        // Returns Unit right after the store call. Nothing here suspends.
        this.owner.store.setOnline(this.online);
        return Unit.INSTANCE;
    }
}
