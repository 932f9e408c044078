package app.grid4;

import app.grid.model.Cell;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body whose result is the id of receiver; receiver must be a Cell.
 */
public final class ItemValueFunction extends dz.i_2
        implements Function2 {
    public final Object receiver;
    public Object arg;

    public ItemValueFunction(Object receiver, bz.a_2 completion){
        super(2, completion);
        this.receiver = receiver;
    }

    @Override
    public bz.a_2 create(Object value, bz.a_2 completion) {
        // Keeps the scope argument so invokeSuspend can read it back from arg.
        ItemValueFunction cont = new ItemValueFunction(receiver, completion);
        cont.arg = value;
        return cont;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ItemValueFunction)
                create((c20.g0_2) p1, (bz.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        cz.a_2 coroutinesuspended = cz.a_2.COROUTINE_SUSPENDED;
        xy.r_2.b($result);
        c20.g0_2 scope = ((c20.g0_2) arg);
        // Throws ClassCastException if receiver is not a Cell.
        return ((Cell) receiver).id;
    }
}
