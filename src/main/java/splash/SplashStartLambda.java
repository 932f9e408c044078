package splash;

import com.cyridex.themify.feature.splash.SplashViewModel;

import lifecycle.AvailabilityState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashStartLambda extends dz.i_2 implements Function2 {

    public final SplashViewModel viewModel;

    public SplashStartLambda(SplashViewModel splashviewmodel, bz.a_2 continuationref) {
        super(2, continuationref);
        viewModel = splashviewmodel;
    }

    @Override
    public final bz.a_2 create(Object objectref, bz.a_2 continuationref) {
        return new SplashStartLambda(viewModel, continuationref);
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        bz.a_2 continuation = create((AvailabilityState) objectref, (bz.a_2) objectref2);
        return ((SplashStartLambda) continuation).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        cz.a_2 coroutinesingletons = cz.a_2.COROUTINE_SUSPENDED;
        xy.r_2.b(objectref);
        return viewModel.getFirstLaunchUseCase.observe();
    }
}
