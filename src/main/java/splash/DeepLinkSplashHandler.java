/*
 * Fetcher whose fetch writes a debug entry under the "DEEP_LINK:" tag, marks the view model's
 * networkState as SuccessOutcome, and returns Unit at once without suspending.
 */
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
        timber.log.Timber.tag("DEEP_LINK:");
        timber.log.Timber.d((String) null);
        // Anything reading networkState after this sees an outcome whose isSuccess() is true.
        viewModel.networkState.setValue(SuccessOutcome.INSTANCE);
        Object unit = Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }
}
