/*
 * Coroutine body that starts the Google Mobile Ads SDK using the context held by a
 * ContextScopeHolder. invoke gets a fresh copy from create and runs it at once. invokeSuspend
 * rethrows a failed resume result, calls MobileAds.initialize and returns Unit without ever
 * suspending.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.ads.MobileAds;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitializeAdsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Source of the context handed to MobileAds.initialize; create passes the same holder to every
     * copy it makes.
     */
    public final ContextScopeHolder host;

    public InitializeAdsLambda(ContextScopeHolder contextScopeHolder, Continuation continuation) {
        super(2, continuation);
        this.host = contextScopeHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitializeAdsLambda(host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitializeAdsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MobileAds.initialize(host.context);
        return Unit.INSTANCE;
    }

}
