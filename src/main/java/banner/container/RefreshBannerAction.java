/*
 * Coroutine body that asks the banner view model for fresh data. It reads snInteractor from the
 * stored container view model, calls loadUpdates on it, then completes with Unit. It does not
 * suspend, and loadUpdates takes no continuation, so the coroutine ends as soon as that call
 * returns.
 */
package banner.container;

import app.fenvelix.BannerViewModel;

import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshBannerAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Every instance that create makes shares this same container view model.
     */
    public final SnFragmentContainerViewModel viewModel;

    public RefreshBannerAction(SnFragmentContainerViewModel snFragmentContainerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = snFragmentContainerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshBannerAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only as a type check; the new instance does
        // not keep it.
        return ((RefreshBannerAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown first. The next line's cast requires snInteractor to be
        // a BannerViewModel.
        ResultKt.throwOnFailure(obj);
        ((BannerViewModel) this.viewModel.getSnInteractor()).loadUpdates();
        return Unit.INSTANCE;
    }
}
