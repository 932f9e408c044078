/*
 * Suspend lambda that logs each AdsState it is handed as an ads warning prefixed with "startup ad
 * -> ". create makes a separate instance per call and parks the state in value; invokeSuspend
 * rethrows any failure carried by its resume value, logs, and returns Unit without suspending.
 */
package splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.themelist.ComposeUtils;
import ads2.AdsState;

public final class DeepLinkWatchLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public DeepLinkWatchLogger(kotlin.coroutines.Continuation continuationref) {
        // Arity 2 matches Function2: the AdsState and the continuation.
        super(2, continuationref);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object objectref, kotlin.coroutines.Continuation continuationref) {
        DeepLinkWatchLogger deeplinkwatchlogger = new DeepLinkWatchLogger(continuationref);
        deeplinkwatchlogger.value = objectref;
        return deeplinkwatchlogger;
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        // The first argument must be an AdsState or the cast throws; invokeSuspend gets Unit
        // because the real input already sits in value.
        kotlin.coroutines.Continuation continuation = create((AdsState) objectref, (kotlin.coroutines.Continuation) objectref2);
        return ((DeepLinkWatchLogger) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(objectref);
        // Concatenation uses the state's toString, or "null" if value was never set.
        ComposeUtils.logAdsWarning("startup ad -> " + (AdsState) value);
        return Unit.INSTANCE;
    }
}
