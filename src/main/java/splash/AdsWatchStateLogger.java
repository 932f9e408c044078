/*
 * Suspend lambda that logs every AdsAction passed to it as an ads warning prefixed with
 * "adsInteractor.watchState -> ". invoke casts the first argument, builds a fresh instance through
 * create, and runs that instance's invokeSuspend with Unit; the body never suspends and always
 * returns Unit.
 */
package splash;

import ads.manager.AdsAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.themelist.ComposeUtils;

public final class AdsWatchStateLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public AdsWatchStateLogger(kotlin.coroutines.Continuation continuationref) {
        super(2, continuationref);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object objectref, kotlin.coroutines.Continuation continuationref) {
        AdsWatchStateLogger adswatchstatelogger = new AdsWatchStateLogger(continuationref);
        // The action is kept on the new instance because invokeSuspend receives only Unit.
        adswatchstatelogger.value = objectref;
        return adswatchstatelogger;
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        kotlin.coroutines.Continuation continuation = create((AdsAction) objectref, (kotlin.coroutines.Continuation) objectref2);
        return ((AdsWatchStateLogger) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resume value holds a failure.
        kotlin.ResultKt.throwOnFailure(objectref);
        ComposeUtils.logAdsWarning("adsInteractor.watchState -> " + (AdsAction) value);
        return Unit.INSTANCE;
    }
}
