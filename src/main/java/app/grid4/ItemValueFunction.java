/*
 * Coroutine body that returns the id of a cell captured at construction. create stores the scope
 * argument in arg, and invoke runs the body once on the fresh copy that create returns.
 */
package app.grid4;

import app.grid.model.Cell;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemValueFunction extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final Object receiver;
    public Object arg;

    public ItemValueFunction(Object receiver, kotlin.coroutines.Continuation completion){
        super(2, completion);
        this.receiver = receiver;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ItemValueFunction cont = new ItemValueFunction(receiver, completion);
        // Each run gets its own instance from create, so arg is not shared between calls.
        cont.arg = value;
        return cont;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ItemValueFunction)
                create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        kotlinx.coroutines.CoroutineScope scope = ((kotlinx.coroutines.CoroutineScope) arg);
        // The result is the id itself rather than Unit; receiver must be a Cell or this cast
        // throws ClassCastException.
        return ((Cell) receiver).getId();
    }
}
