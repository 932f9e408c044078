package splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.themelist.ComposeUtils;
import app.ads8.WatchState;

public final class OwnAdsWatchStateLogger extends dz.i_2 implements Function2 {

    public Object value;

    public OwnAdsWatchStateLogger(bz.a_2 continuationref) {
        super(2, continuationref);
    }

    @Override
    public final bz.a_2 create(Object objectref, bz.a_2 continuationref) {
        OwnAdsWatchStateLogger ownadswatchstatelogger = new OwnAdsWatchStateLogger(continuationref);
        ownadswatchstatelogger.value = objectref;
        return ownadswatchstatelogger;
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        // The first argument must be a WatchState or the cast throws; invokeSuspend gets Unit
        // because the state already sits in value.
        bz.a_2 continuation = create((WatchState) objectref, (bz.a_2) objectref2);
        return ((OwnAdsWatchStateLogger) continuation).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        cz.a_2 coroutinesingletons = cz.a_2.COROUTINE_SUSPENDED;
        xy.r_2.b(objectref);
        ComposeUtils.logAdsWarning("adsInteractor.watchState -> " + (WatchState) value);
        return Unit.a;
    }
}
