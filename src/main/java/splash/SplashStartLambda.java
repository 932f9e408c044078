/*
 * Suspend lambda that, when called with an AvailabilityState, returns whatever
 * viewModel.getFirstLaunchUseCase.observe() gives. The argument is only cast, never kept: create
 * builds a new instance carrying just the same view model, and invokeSuspend runs without
 * suspending.
 */
package splash;

import com.cyridex.themify.feature.splash.SplashViewModel;

import lifecycle.AvailabilityState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashViewModel viewModel;

    public SplashStartLambda(SplashViewModel splashviewmodel, kotlin.coroutines.Continuation continuationref) {
        super(2, continuationref);
        viewModel = splashviewmodel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object objectref, kotlin.coroutines.Continuation continuationref) {
        return new SplashStartLambda(viewModel, continuationref);
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        // A first argument that is not an AvailabilityState throws ClassCastException here.
        kotlin.coroutines.Continuation continuation = create((AvailabilityState) objectref, (kotlin.coroutines.Continuation) objectref2);
        return ((SplashStartLambda) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(objectref);
        // This value, not Unit, is the lambda's result, so the caller receives what observe()
        // returns.
        return viewModel.getFirstLaunchUseCase.observe();
    }
}
