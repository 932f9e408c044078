/*
 * Sends a LauncherTimeLimit event carrying a fixed boolean through the analytics sender reached
 * via the owner, as a two-argument Kotlin suspend lambda. invoke builds a fresh copy through
 * create and runs the body at once.
 */
package app.sync5;

import app.analytics2.LauncherTimeLimit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SetFlagEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository owner;
    public final boolean flag;

    public SetFlagEmitter(final EventRepository owner, final boolean flag, final Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is ignored. The copy keeps the owner and the same flag.
        return new SetFlagEmitter(this.owner, this.flag, $completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((SetFlagEmitter)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result. From invoke, o is Unit, so it passes.
        ResultKt.throwOnFailure(o);
        // A new event is built on each run, so the sender receives one event per invocation.
        this.owner.getAmplitudeHolder().getAmplitudeSender().onEvent(new LauncherTimeLimit(this.flag));
        return Unit.INSTANCE;
    }
}
