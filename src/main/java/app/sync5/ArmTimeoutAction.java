package app.sync5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArmTimeoutAction extends dz.i_2 implements Function2 {
    public final EventRepository owner;
    public final long timeout;

    public ArmTimeoutAction(EventRepository eventRepository, long j, bz.a_2 continuation) {
        super(2, continuation);
        owner = eventRepository;
        timeout = j;
    }

    @Override
    public final bz.a_2 create(Object obj, bz.a_2 continuation) {
        return new ArmTimeoutAction(owner, timeout, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArmTimeoutAction)create((c20.g0_2) obj, (bz.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        cz.a_2 coroutineSuspended = cz.a_2.COROUTINE_SUSPENDED;
        xy.r_2.b(object);
        // timeout is passed on unchanged, with no range check here, so zero or negative values
        // reach eventStore as given.
        owner.eventStore.armTimeout(timeout);
        return Unit.INSTANCE;
    }
}
