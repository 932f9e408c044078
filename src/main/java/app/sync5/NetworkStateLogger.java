package app.sync5;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lifecycle.AvailabilityState;

public final class NetworkStateLogger extends dz.i_2 implements Function2 {
    public Object L$0;

    public NetworkStateLogger(bz.a_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final bz.a_2 create(Object object, bz.a_2 continuation) {
        NetworkStateLogger networkStateLogger = new NetworkStateLogger(continuation);
        networkStateLogger.L$0 = object;
        return networkStateLogger;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((NetworkStateLogger) create((AvailabilityState) object, (bz.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        cz.a_2 coroutineSuspended = cz.a_2.COROUTINE_SUSPENDED;
        xy.r_2.b(object);
        // invoke has already cast the argument, so this cast cannot fail for calls made through
        // invoke; a null value passes both casts.
        AvailabilityState availabilityState = (AvailabilityState) this.L$0;
        d40.b_2.a.e("NetworkState");
        Objects.toString(availabilityState);
        d40.a_2.a();
        return Unit.INSTANCE;
    }
}
