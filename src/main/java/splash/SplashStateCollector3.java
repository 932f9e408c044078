/*
 * Suspend lambda that writes every SplashConfigValue it receives into viewModel.stage. create
 * makes a new instance sharing the view model and keeps the config in value; invokeSuspend
 * rethrows a failed resume value, stores the config, and returns Unit without suspending.
 */
package splash;

import com.cyridex.themify.feature.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.navigation2.SplashConfigValue;

public final class SplashStateCollector3 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final SplashViewModel viewModel;

    public SplashStateCollector3(SplashViewModel splashviewmodelref, kotlin.coroutines.Continuation continuationref) {
        super(2, continuationref);
        // The view model is passed on to each instance create makes, so all of them write to one
        // stage.
        viewModel = splashviewmodelref;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object objectref, kotlin.coroutines.Continuation continuationref) {
        SplashStateCollector3 splashstatecollector = new SplashStateCollector3(viewModel, continuationref);
        splashstatecollector.value = objectref;
        return splashstatecollector;
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        // The cast rejects anything other than a SplashConfigValue before a new instance is built.
        kotlin.coroutines.Continuation continuation = create((SplashConfigValue) objectref, (kotlin.coroutines.Continuation) objectref2);
        return ((SplashStateCollector3) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(objectref);
        SplashConfigValue config = (SplashConfigValue) value;
        // The cast above lets null through, so a null config reaches setValue.
        viewModel.stage.setValue(config);
        return Unit.INSTANCE;
    }
}
