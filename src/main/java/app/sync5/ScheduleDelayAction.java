/*
 * Suspend lambda that schedules a delay on the owning EventRepository's eventStore. invoke makes a
 * copy through create carrying the same owner and timeout. invokeSuspend then calls
 * eventStore.scheduleDelay(timeout) once and returns Unit without suspending.
 */
package app.sync5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScheduleDelayAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final EventRepository owner;
    public final long timeout;

    public ScheduleDelayAction(EventRepository eventRepository, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        owner = eventRepository;
        timeout = j;
    }

    /**
     * The scope argument is dropped; only owner and timeout carry over to the new instance.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScheduleDelayAction(owner, timeout, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleDelayAction)create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result, so scheduleDelay is skipped on failure.
        kotlin.ResultKt.throwOnFailure(object);
        owner.eventStore.scheduleDelay(timeout);
        return Unit.INSTANCE;
    }
}
