/*
 * Suspend lambda of two arguments that captures a LiveGarreNexViewModel and, when run in a
 * coroutine scope, fetches the view model's video live wallpaper cache and casts it to
 * ExoCacheHolder. create passes only the captured view model to the new instance, and
 * invokeSuspend runs once and returns Unit.
 */
package app.wallpaper.details;

import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GarreNexPrefetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveGarreNexViewModel viewModel;

    public GarreNexPrefetcher(LiveGarreNexViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; each new instance shares the same view model.
        return new GarreNexPrefetcher(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The scope must be a CoroutineScope or null, or this cast throws ClassCastException.
        return ((GarreNexPrefetcher) create((kotlinx.coroutines.CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result is a failure it is rethrown here and the cache is never fetched.
        ResultKt.throwOnFailure(result);
        ((player.cache.ExoCacheHolder) this.viewModel.getVideoLiveWallpaperCache()).getClass();
        return Unit.INSTANCE;
    }
}
