/*
 * Hands a captured List to the owner's store through setItems, as a two-argument Kotlin suspend
 * lambda. invoke builds a fresh copy through create and runs the body without suspending.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SetItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository owner;
    public final List items;

    public SetItemsAction(final EventRepository owner, final List items, final Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is ignored. The copy shares the same List reference, so a change to
        // that list before the body runs is seen by the store.
        return new SetItemsAction(this.owner, this.items, $completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((SetItemsAction)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result. From invoke, o is Unit.
        ResultKt.throwOnFailure(o);
        this.owner.store.setItems(this.items);
        return Unit.INSTANCE;
    }
}
