/*
 * Copies the current value of a captured BillingSession into the owner's store through setRequest,
 * as a two-argument Kotlin suspend lambda. invoke builds a fresh copy through create and runs the
 * body at once.
 */
package app.sync5;

import app.billing.session.BillingSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SetRequestAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository owner;
    public final BillingSession request;

    public SetRequestAction(final EventRepository owner, final BillingSession request, final Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is ignored. The copy holds the same BillingSession reference.
        return new SetRequestAction(this.owner, this.request, $completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((SetRequestAction)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result. From invoke, o is Unit.
        ResultKt.throwOnFailure(o);
        // get is called when the body runs, so the store receives the session's value at that
        // moment rather than at construction.
        this.owner.store.setRequest(this.request.get());
        return Unit.INSTANCE;
    }
}
