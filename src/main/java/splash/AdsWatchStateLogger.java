package splash;

import ads.manager.AdsAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.themelist.ComposeUtils;

public final class AdsWatchStateLogger extends dz.i_2 implements Function2 {

    public Object value;

    public AdsWatchStateLogger(bz.a_2 continuationref) {
        super(2, continuationref);
    }

    @Override
    public final bz.a_2 create(Object objectref, bz.a_2 continuationref) {
        AdsWatchStateLogger adswatchstatelogger = new AdsWatchStateLogger(continuationref);
        adswatchstatelogger.value = objectref;
        return adswatchstatelogger;
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        // The first argument must be an AdsAction or the cast throws; invokeSuspend gets Unit
        // because the action already sits in value.
        bz.a_2 continuation = create((AdsAction) objectref, (bz.a_2) objectref2);
        return ((AdsWatchStateLogger) continuation).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        cz.a_2 coroutinesingletons = cz.a_2.COROUTINE_SUSPENDED;
        xy.r_2.b(objectref);
        ComposeUtils.logAdsWarning("adsInteractor.watchState -> " + (AdsAction) value);
        return Unit.a;
    }
}
