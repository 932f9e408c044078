package app.sync5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.screen.ScreenGrid;

public final class DispatchEventAction extends dz.i_2 implements Function2 {
    public final ScreenGrid event;
    public final EventRepository owner;

    public DispatchEventAction(EventRepository eventRepository, ScreenGrid screenGrid, bz.a_2 continuation) {
        super(2, continuation);
        owner = eventRepository;
        event = screenGrid;
    }

    @Override
    public final bz.a_2 create(Object obj, bz.a_2 continuation) {
        return new DispatchEventAction(owner, event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DispatchEventAction)create((c20.g0_2) obj, (bz.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        cz.a_2 coroutineSuspended = cz.a_2.COROUTINE_SUSPENDED;
        xy.r_2.b(object);
        // The only step is this save; any exception it throws propagates, and Unit is returned
        // only after it completes.
        owner.eventStore.saveEvent(event);
        return Unit.INSTANCE;
    }
}
