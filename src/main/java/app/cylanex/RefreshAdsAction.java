/*
 * Suspend lambda that asks the view model's ads interactor to refresh. invoke casts its arguments,
 * makes a new instance sharing the same view model through create, and runs the body straight
 * away. The body rethrows a failed resume result, then calls refresh and returns Unit without ever
 * suspending.
 */
package app.cylanex;

import app.ads.config.AdsFacade;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RefreshAdsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CylaNexViewModel viewModel;

    public RefreshAdsAction(CylaNexViewModel cylaNexViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = cylaNexViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshAdsAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAdsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The interactor is cast to AdsFacade, so an interactor of any other type throws
        // ClassCastException here and refresh never runs.
        AdsFacade adsFacade = (AdsFacade) this.viewModel.getAdsInteractor();
        adsFacade.refresh();
        return Unit.INSTANCE;
    }
}
