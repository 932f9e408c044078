/*
 * Suspend lambda of one argument that captures a LiveGarreNexViewModel and calls its startPreview
 * each time it is invoked, returning Unit without suspending. invoke passes the continuation to
 * create, which copies only the view model into a new instance, then runs that instance's body
 * once.
 */
package app.wallpaper.details;

import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class WallpaperRefreshAction extends SuspendLambda implements Function1<Object, Object> {
    public final LiveGarreNexViewModel viewModel;

    public WallpaperRefreshAction(LiveGarreNexViewModel viewModel, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new WallpaperRefreshAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Continuation; any other non-null type throws ClassCastException
        // here.
        return ((WallpaperRefreshAction) create((Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Runs only after the failure check, so a failed resume result means startPreview is not
        // called.
        this.viewModel.startPreview();
        return Unit.INSTANCE;
    }
}
