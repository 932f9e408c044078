/*
 * Suspend lambda that logs every WatchState it gets as an ads warning starting
 * "adsInteractor.watchState -> ", the same prefix AdsWatchStateLogger uses for AdsAction. invoke
 * casts the first argument, creates a new instance holding it, and runs invokeSuspend on that
 * instance with Unit; nothing here suspends.
 */
package splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.themelist.ComposeUtils;
import app.ads8.WatchState;

public final class OwnAdsWatchStateLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public OwnAdsWatchStateLogger(kotlin.coroutines.Continuation continuationref) {
        super(2, continuationref);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object objectref, kotlin.coroutines.Continuation continuationref) {
        OwnAdsWatchStateLogger ownadswatchstatelogger = new OwnAdsWatchStateLogger(continuationref);
        // Stored here since invokeSuspend is passed Unit rather than the state.
        ownadswatchstatelogger.value = objectref;
        return ownadswatchstatelogger;
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        kotlin.coroutines.Continuation continuation = create((WatchState) objectref, (kotlin.coroutines.Continuation) objectref2);
        return ((OwnAdsWatchStateLogger) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(objectref);
        // A non-WatchState value fails the cast with ClassCastException before logging.
        ComposeUtils.logAdsWarning("adsInteractor.watchState -> " + (WatchState) value);
        return Unit.INSTANCE;
    }
}
