package app.ads.max;

import async.CoroutineScope;

import com.applovin.mediation.ads.MaxAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import continuation.SuspendLambda;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import stdlib.ResultKt;

/**
 * Coroutine body that destroys the host's cached ad view and then clears the field, so a second
 * run finds null and does nothing more.
 */
public final class AdViewDestroyer extends SuspendLambda implements Function2 {
    public final AdsManager host;

    public AdViewDestroyer(AdsManager host, Continuation2 completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new AdViewDestroyer(host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdViewDestroyer) create((CoroutineScope) scope, (Continuation2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, before any view is touched.
        ResultKt.throwOnFailure(result);
        MaxAdView adView = host.cachedAdView;
        if (adView != null) {
            adView.destroy();
        }
        // Cleared after destroy so no later caller reuses a destroyed view.
        host.cachedAdView = null;
        return Unit.INSTANCE;
    }
}
