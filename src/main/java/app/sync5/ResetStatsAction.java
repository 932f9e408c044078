/*
 * Sends one TapSettingsManageSubscriptionEvent through the analytics sender reached via the owner,
 * as a two-argument Kotlin suspend lambda. invoke makes a fresh copy through create and runs its
 * body at once.
 */
package app.sync5;

import app.analytics2.TapSettingsManageSubscriptionEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ResetStatsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository owner;

    public ResetStatsAction(final EventRepository owner, final Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is ignored. Only the owner is carried over to the copy.
        return new ResetStatsAction(this.owner, $completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((ResetStatsAction)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result. From invoke, o is Unit, so it passes.
        ResultKt.throwOnFailure(o);
        // A new event object is built on each run, so running the lambda twice sends two events.
        this.owner.getBannerEventSender().getAmplitudeSender().onEvent(new TapSettingsManageSubscriptionEvent());
        return Unit.INSTANCE;
    }
}
