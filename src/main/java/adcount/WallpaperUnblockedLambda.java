/*
 * Suspend lambda that logs, under the wallpapers tag, how many entries a List holds, then returns
 * Unit. invoke goes through create to store the list in a fresh instance and runs its body at
 * once; the body never suspends.
 */
package adcount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import logging.AppLogger;

public final class WallpaperUnblockedLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object unblockedContents;

    public WallpaperUnblockedLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object unblockedContents, Continuation continuation) {
        WallpaperUnblockedLambda lambda = new WallpaperUnblockedLambda(continuation);
        lambda.unblockedContents = unblockedContents;
        return lambda;
    }

    @Override
    public final Object invoke(Object unblockedContents, Object continuation) {
        // An argument that is not a List throws ClassCastException at this cast.
        return ((WallpaperUnblockedLambda) create((List) unblockedContents, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List unblockedContents = (List) this.unblockedContents;
        // A null list throws NullPointerException here, while an empty list logs a count of 0.
        AppLogger.log("[WALLPAPERS] unblocked content count -> " + unblockedContents.size());
        return Unit.INSTANCE;
    }
}
