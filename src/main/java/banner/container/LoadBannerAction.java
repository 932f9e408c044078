/*
 * Launched as a coroutine, it reaches the tracker by casting the view model's snInteractor to
 * BannerViewModel and that model's fenveLix viewHandler to FragmentTracker. It writes a debug log
 * entry, then passes the page on. It never suspends, so the launched coroutine finishes in one
 * step with Unit.
 */
package banner.container;

import app.fenvelix.BannerViewModel;

import app.themelist.CoroutineUtils;

import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import logging.LoggerHolder;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import banner2.FragmentTracker;


/**
 * Coroutine body that hands the page index to the banner's fragment tracker through its
 * pageChangeEmitter.
 */
public final class LoadBannerAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SnFragmentContainerViewModel viewModel;

    public final int page;

    /**
     * The page comes first among the arguments but is stored second; create keeps the same
     * argument order when it copies.
     */
    public LoadBannerAction(int i, SnFragmentContainerViewModel snFragmentContainerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = snFragmentContainerViewModel;
        this.page = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SnFragmentContainerViewModel snFragmentContainerViewModel = this.viewModel;
        return new LoadBannerAction(this.page, snFragmentContainerViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs a fresh copy at once with Unit as the resume value, so throwOnFailure in the
        // body finds no failure on this path.
        return ((LoadBannerAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Either cast throws ClassCastException if the interactor is not a BannerViewModel or the
        // view handler is not a FragmentTracker; the getClass call below then fails at once on a
        // null tracker.
        FragmentTracker fragmentTracker = (FragmentTracker) ((BannerViewModel) this.viewModel.getSnInteractor()).getFenveLix().viewHandler;
        fragmentTracker.getClass();
        Timber.Forest logger = Timber.Forest;
        Object[] objArr = new Object[0];
        logger.getClass();
        Timber.d((String) null, objArr);
        // Zero or a negative page is passed on unchanged, because nothing here checks its range.
        fragmentTracker.pageChangeEmitter(this.page);
        return Unit.INSTANCE;
    }
}
