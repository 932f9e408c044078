/*
 * Coroutine body bound to a FullscreenTestAdActivity. When run, it gets the activity's
 * FullscreenTestAdViewModel through the viewModel holder's getValue. It then passes j_2.r0 the
 * result of a_2.F on that view model, together with a new FullscreenTestAdCoroutine for the same
 * view model. create builds a fresh instance for the same activity and ignores the scope argument,
 * and invoke builds one and runs it at once. The body never suspends and returns Unit.
 */
package app.viewmodel.providers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import com.cyridex.themify.feature.ads.fullscreen.FullscreenTestAdActivity;
import com.cyridex.themify.feature.ads.fullscreen.FullscreenTestAdViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.splash.a_2;

import kotlin.ResultKt;

import app.themelist.j_2;

public final class FullscreenAdStarter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FullscreenTestAdActivity activity;

    public FullscreenAdStarter(FullscreenTestAdActivity fullscreenTestAdActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fullscreenTestAdActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FullscreenAdStarter(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FullscreenAdStarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FullscreenTestAdViewModel fullscreenTestAdViewModel = (FullscreenTestAdViewModel) this.activity.viewModel.getValue();
        // getClass() acts only as a null check: a null view model throws NullPointerException
        // here, before anything is started.
        fullscreenTestAdViewModel.getClass();
        j_2.r0(a_2.F(fullscreenTestAdViewModel), null, 0, new FullscreenTestAdCoroutine(fullscreenTestAdViewModel), 3);
        return Unit.INSTANCE;
    }
}
