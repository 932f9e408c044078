/*
 * Runs one call to the owner's store, clearSession with a fixed timeout, as a two-argument Kotlin
 * suspend lambda. invoke builds a fresh copy through create and runs its body at once.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ClearSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository owner;
    public final long timeoutMillis;

    public ClearSessionAction(final EventRepository owner, final long timeoutMillis, final Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is ignored. The copy keeps the same owner and timeout and binds only
        // the new completion.
        return new ClearSessionAction(this.owner, this.timeoutMillis, $completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((ClearSessionAction)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if o is a failed Result. On the path from invoke o is Unit, so this passes.
        ResultKt.throwOnFailure(o);
        // The store call does not suspend, so the body finishes in one step and returns Unit.
        this.owner.store.clearSession(this.timeoutMillis);
        return Unit.INSTANCE;
    }
}
