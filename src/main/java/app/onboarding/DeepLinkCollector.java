/*
 * Suspend lambda bound to an OnboardingCoordinator: invoke casts the first argument to
 * CoroutineScope, create builds a fresh instance sharing the same coordinator, and invokeSuspend
 * reads the coordinator's current state value, logs it with Timber and returns it as the result
 * without ever suspending.
 */
package app.onboarding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.billing.session.LaunchVariant;

import kotlin.ResultKt;

public final class DeepLinkCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingCoordinator config;

    public DeepLinkCollector(OnboardingCoordinator onboardingCoordinator, kotlin.coroutines.Continuation
            continuation) {
        super(2, continuation);
        this.config = onboardingCoordinator;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation
            continuation) {
        // The scope argument is dropped here; only the coordinator carries over to the new
        // instance.
        return new DeepLinkCollector(this.config, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeepLinkCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation
                ) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before the state is read.
        ResultKt.throwOnFailure(obj);
        // Reads the current state without suspending. The cast below throws ClassCastException
        // unless the state is a LaunchVariant or null.
        Object value = this.config.getStateFlow().getValue();
        Objects.toString((LaunchVariant) value);
        // Timber applies this tag to the next log call only, so it must stay directly before the d
        // call below.
        timber.log.Timber.tag("DEEP_LINK:");
        timber.log.Timber.d(Objects.toString(value));
        // The raw state is returned unchanged, so a null state gives a null result.
        return value;
    }
}
