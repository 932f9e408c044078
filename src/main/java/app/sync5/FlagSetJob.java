/*
 * Coroutine body that, when launched in a CoroutineScope, passes a fixed boolean to
 * owner.theme.applyFlag of an EventRepository. create ignores the scope and copies owner and
 * enabled into a new instance, so each invoke runs a fresh copy; the body never suspends and
 * returns Unit once the flag is applied.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FlagSetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository owner;
    public final boolean enabled;

    public FlagSetJob(EventRepository eventRepository, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.owner = eventRepository;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagSetJob(this.owner, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((FlagSetJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result handed in on resume is rethrown here, so applyFlag is not called.
        ResultKt.throwOnFailure(result);
        owner.theme.applyFlag(enabled);
        return Unit.INSTANCE;
    }
}
