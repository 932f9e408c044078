package splash;

import com.cyridex.themify.feature.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.navigation2.SplashConfigValue;

/**
 * Copies each splash config it receives into the view model's stage.
 */
public final class SplashStateCollector3 extends dz.i_2 implements Function2 {

    public Object value;

    public final SplashViewModel viewModel;

    public SplashStateCollector3(SplashViewModel splashviewmodelref, bz.a_2 continuationref) {
        super(2, continuationref);
        viewModel = splashviewmodelref;
    }

    @Override
    public final bz.a_2 create(Object objectref, bz.a_2 continuationref) {
        SplashStateCollector3 splashstatecollector = new SplashStateCollector3(viewModel, continuationref);
        splashstatecollector.value = objectref;
        return splashstatecollector;
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        // The first argument must be a SplashConfigValue or the cast throws; it then travels
        // through the new instance's value field.
        bz.a_2 continuation = create((SplashConfigValue) objectref, (bz.a_2) objectref2);
        return ((SplashStateCollector3) continuation).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        cz.a_2 coroutinesingletons = cz.a_2.COROUTINE_SUSPENDED;
        xy.r_2.b(objectref);
        SplashConfigValue config = (SplashConfigValue) value;
        // Each call overwrites stage, so only the most recent config stays visible.
        viewModel.stage.setValue(config);
        return Unit.a;
    }
}
