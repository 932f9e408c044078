/*
 * Suspend lambda that, when run in a coroutine, destroys the MaxAdView cached on an AdsManager and
 * then clears that field, finishing without ever suspending.
 */
package app.ads.max;

import kotlinx.coroutines.CoroutineScope;

import com.applovin.mediation.ads.MaxAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class AdViewDestroyer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsManager host;

    public AdViewDestroyer(AdsManager host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    /**
     * Ignores value and builds a fresh instance tied to the same host, so each run has its own
     * state.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdViewDestroyer(host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdViewDestroyer) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any ad view is touched.
        ResultKt.throwOnFailure(result);
        MaxAdView adView = host.cachedAdView;
        if (adView != null) {
            adView.destroy();
        }
        // Cleared even when nothing was cached, so a second run finds null and destroys nothing.
        host.cachedAdView = null;
        return Unit.INSTANCE;
    }
}
