/*
 * Suspend lambda that passes a ScreenGrid to the app's screen listener. invoke makes a copy
 * through create carrying the same owner and event. invokeSuspend then hands the event to
 * onScreenGridChanged once and returns Unit without suspending.
 */
package app.sync5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.screen.ScreenGrid;

public final class DispatchEventAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenGrid event;
    public final EventRepository owner;

    public DispatchEventAction(EventRepository eventRepository, ScreenGrid screenGrid, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        owner = eventRepository;
        event = screenGrid;
    }

    /**
     * The scope argument is dropped; only owner and event carry over.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DispatchEventAction(owner, event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DispatchEventAction)create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before the listener is reached. getAppProperties() must return
        // a ScreenListener, or the cast below throws ClassCastException.
        kotlin.ResultKt.throwOnFailure(object);
        ((app.screen.ScreenListener) owner.getAppProperties()).onScreenGridChanged(event);
        return Unit.INSTANCE;
    }
}
