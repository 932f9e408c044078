/*
 * Suspend lambda that may start a billing refresh. It takes the BillingManager from the billing
 * repository and logs through RemoteConfigSync. It then checks three things: readiness, time since
 * the last recorded attempt, and the connected state. Only when all three allow it does it launch
 * StartupRefresher on the manager's scope, and it returns Unit without waiting.
 */
package app.jobs;

import android.os.SystemClock;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.LoggerHolder;
import logging.RemoteConfigSync;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.billing4.BillingManager;
import app.billing4.StartupRefresher;

import app.sync5.BillingRepository;

import kotlin.ResultKt;

import app.themelist.CoroutineUtils;

// Coroutine wrapper
public final class ThrottledRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartupDependencies this$0;
    public ThrottledRefreshAction(StartupDependencies dependencies, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dependencies;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThrottledRefreshAction(this.this$0, continuation);
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ThrottledRefreshAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Both casts must hold, or a ClassCastException ends the lambda before any timing is read.
        BillingManager billingManager = (BillingManager) ((BillingRepository) this.this$0.getBillingRepository()).getManagerHolder().getBillingService();
        billingManager.getClass();
        RemoteConfigSync logger = LoggerHolder.instance;
        Object[] args = new Object[0];
        logger.getClass();
        RemoteConfigSync.log(args);
        // elapsedRealtime keeps counting through deep sleep and is unaffected by wall-clock
        // changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // At most one connection attempt per second
        boolean throttlePassed = billingManager.getConnectTimeMillis().get() + 1000 <= elapsedRealtime;
        // The timestamp is stored whenever the window has passed, even if no refresh starts below.
        // Example: last attempt 5000, now 5800 gives 6000 <= 5800, which is false, so nothing is
        // stored; at 6200 the check passes and 6200 is stored.
        if (throttlePassed) {
            billingManager.getConnectTimeMillis().set(elapsedRealtime);
        }
        billingManager.isReady();
        MutableStateFlow stateFlow = billingManager.getConnectedState();
        Objects.toString(stateFlow.getValue());
        RemoteConfigSync.logEnd();
        // The connected state must hold a Boolean, because a null value throws when unboxed. The
        // refresh starts only when the manager is ready, the throttle has passed and the state is
        // not yet connected.
        boolean shouldStart = billingManager.isReady() && throttlePassed && !((Boolean) stateFlow.getValue()).booleanValue();
        if (shouldStart) {
            // The refresh runs in a new coroutine on the manager's scope; this lambda does not
            // wait for it.
            CoroutineUtils.launch(billingManager.getScope(), null, 0, (scope, continuation) -> new StartupRefresher(billingManager).run(continuation), 3);
        }
        billingManager.isReady();
        return unit;
    }
}
