/*
 * A two-argument suspend lambda that logs each ad result as viewed. create builds a fresh instance
 * bound to one AdResult. invoke creates that instance and runs it straight away. invokeSuspend
 * writes the log line and finishes with Unit, without ever suspending.
 */
package app.ads3;

import ads.reward.AdResult;
import app.debug.callbacks.ComposeHelpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewedLogLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;

    public ViewedLogLambda(Continuation continuation) {
        // The arity of 2 matches Function2: one ad result plus the continuation.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object adResult, Continuation continuation) {
        ViewedLogLambda viewedLogLambda = new ViewedLogLambda(continuation);
        viewedLogLambda.receiver = adResult;
        return viewedLogLambda;
    }

    @Override
    public final Object invoke(Object adResult, Object continuation) {
        // The cast to AdResult throws ClassCastException for any other non-null argument before
        // the lambda runs.
        return ((ViewedLogLambda) create((AdResult) adResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so the log line is written only on a
        // successful start.
        ResultKt.throwOnFailure(result);
        ComposeHelpers.logAds("ad has been viewed -> " + ((AdResult) this.receiver));
        return Unit.INSTANCE;
    }
}
