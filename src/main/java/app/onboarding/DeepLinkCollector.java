package app.onboarding;

import c20.g0_2;

import dz.i_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.billing.session.BillingSession;

import xy.r_2;

public final class DeepLinkCollector extends i_2 implements Function2 {
    public final OnboardingCoordinator config;

    public DeepLinkCollector(OnboardingCoordinator onboardingCoordinator, bz.a_2
            continuation) {
        super(2, continuation);
        this.config = onboardingCoordinator;
    }

    @Override
    public final bz.a_2 create(Object obj, bz.a_2
            continuation) {
        return new DeepLinkCollector(this.config, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeepLinkCollector) create((g0_2) obj, (bz.a_2
                ) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        cz.a_2 coroutineSingletons = cz.a_2.COROUTINE_SUSPENDED;
        r_2.b(obj);
        // Reads the current state without suspending. The cast below throws ClassCastException
        // unless the state is a BillingSession or null.
        Object value = this.config.stateFlow.getValue();
        Objects.toString((BillingSession) value);
        d40.b_2.a.e("DEEP_LINK:");
        d40.a_2.a();
        // Returns the state value itself rather than Unit, so the caller gets the current session.
        return value;
    }
}
