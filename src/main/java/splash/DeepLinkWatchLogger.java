package splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.themelist.ComposeUtils;
import startupad.StartupAdState;

public final class DeepLinkWatchLogger extends dz.i_2 implements Function2 {

    public Object value;

    public DeepLinkWatchLogger(bz.a_2 continuationref) {
        super(2, continuationref);
    }

    @Override
    public final bz.a_2 create(Object objectref, bz.a_2 continuationref) {
        DeepLinkWatchLogger deeplinkwatchlogger = new DeepLinkWatchLogger(continuationref);
        deeplinkwatchlogger.value = objectref;
        return deeplinkwatchlogger;
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        // The first argument must be a StartupAdState or the cast throws; invokeSuspend gets Unit
        // because the real input already sits in value.
        bz.a_2 continuation = create((StartupAdState) objectref, (bz.a_2) objectref2);
        return ((DeepLinkWatchLogger) continuation).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        cz.a_2 coroutinesingletons = cz.a_2.COROUTINE_SUSPENDED;
        xy.r_2.b(objectref);
        ComposeUtils.logAdsWarning("startup ad -> " + (StartupAdState) value);
        return Unit.a;
    }
}
