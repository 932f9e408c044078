/*
 * Suspend lambda of two arguments that returns the content id of the RewardedContent it was built
 * with. invoke goes through create to get a fresh instance holding the first argument as item,
 * then runs its body at once. The body never suspends, and item does not affect the result.
 */
package adcount;

import ads.reward.RewardedContent;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class WallpaperStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Shared unchanged by every instance create makes; it must be a RewardedContent or
     * invokeSuspend throws ClassCastException.
     */
    public final Object state;
    public Object item;

    public WallpaperStateLambda(Object state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        WallpaperStateLambda lambda = new WallpaperStateLambda(state, continuation);
        lambda.item = item;
        return lambda;
    }

    @Override
    public final Object invoke(Object item, Object continuation) {
        // The first argument must be a CoroutineScope or null, since otherwise the cast here
        // throws.
        return ((WallpaperStateLambda) create((CoroutineScope) item, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.item;
        return ((RewardedContent) this.state).getContentId();
    }
}
