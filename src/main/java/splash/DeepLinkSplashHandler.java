package splash;

import com.cyridex.themify.feature.splash.SplashViewModel;

import app.consent2.Fetcher;
import kotlin.Unit;

public final class DeepLinkSplashHandler implements Fetcher {

    public final SplashViewModel viewModel;

    public DeepLinkSplashHandler(SplashViewModel splashviewmodel) {
        super();
        viewModel = splashviewmodel;
    }

    @Override
    public final Object fetch(kotlin.coroutines.Continuation continuationref) {
        d40.b_2.a.e("DEEP_LINK:");
        d40.a_2.a();
        viewModel.networkState.update(SuccessOutcome.INSTANCE);
        Object unit = Unit.a;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }
}
