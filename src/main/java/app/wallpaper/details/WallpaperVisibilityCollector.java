/*
 * One class carries three suspend lambdas of three arguments, selected by variant. Variants 0 and
 * 1 take a SuccessPurchase, a PlanType and a continuation and run the same body: if the view
 * model's playback flag is true they log through RemoteConfigSync.logArgs with no arguments and
 * then call onInstallClick. Variant 2 takes a WallpaperAction and a Boolean and returns
 * WallpaperAction.RELEASE. Each invoke builds a fresh instance for the run and calls its
 * invokeSuspend once.
 */
package app.wallpaper.details;

import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class WallpaperVisibilityCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which of the three lambda bodies this instance runs.
    public final int variant;
    /**
     * Holds the LiveGarreNexViewModel for variants 0 and 1 and the WallpaperAction for variant 2;
     * it is not final because the variant 2 path sets it after the constructor runs.
     */
    public Object target;

    public WallpaperVisibilityCollector(int i, LiveGarreNexViewModel liveGarreNexViewModel,
                                        Continuation completion) {
        super(3, completion);
        this.variant = i;
        this.target = liveGarreNexViewModel;
    }

    /**
     * Variant 0 yields a new variant 0 instance and every other variant a new variant 1 instance,
     * each with the same view model and the caller's continuation; both then run the same body.
     */
    public final Object invokeCollect(billing.SuccessPurchase purchase, Continuation completion) {
        switch (this.variant) {
            case 0:
                return new WallpaperVisibilityCollector(0, (LiveGarreNexViewModel) this.target,
                        completion).invokeSuspend(Unit.INSTANCE);
            default:
                return new WallpaperVisibilityCollector(1, (LiveGarreNexViewModel) this.target,
                        completion).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0: {
                // The casts check argument types; a non-null value of another type throws
                // ClassCastException before the body runs.
                billing.SuccessPurchase purchase = (billing.SuccessPurchase) first;
                app.billing.session.PlanType planType = (app.billing.session.PlanType) second;
                return invokeCollect(purchase, (Continuation) third);
            }
            case 1: {
                // Same steps as variant 0, so both variants behave alike.
                billing.SuccessPurchase purchase = (billing.SuccessPurchase) first;
                app.billing.session.PlanType planType = (app.billing.session.PlanType) second;
                return invokeCollect(purchase, (Continuation) third);
            }
            default: {
                // The Boolean is unboxed in the next step, so a null second argument throws
                // NullPointerException there.
                app.model.WallpaperAction action = (app.model.WallpaperAction) first;
                ((Boolean) second).booleanValue();
                Continuation completion = (Continuation) third;
                // The one-argument constructor fixes variant to 2 and leaves target null until the
                // next line sets it.
                WallpaperVisibilityCollector collector = new WallpaperVisibilityCollector(completion);
                collector.target = action;
                return collector.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The unboxed flag decides the path: false skips both the log call and
                // onInstallClick, and the body returns Unit either way.
                if ((Boolean) ((LiveGarreNexViewModel) this.target).isPlaybackEnabled().getValue()) {
                    logging.RemoteConfigSync logger = logging.LoggerHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    // logArgs gets an empty array, so the log line carries no extra values.
                    logging.RemoteConfigSync.logArgs(args);
                    // Called only after the log step, so the log comes first whenever the flag is
                    // true.
                    LiveGarreNexViewModel.onInstallClick((LiveGarreNexViewModel) this.target);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Identical to variant 0, so a false flag again skips both steps.
                if ((Boolean) ((LiveGarreNexViewModel) this.target).isPlaybackEnabled().getValue()) {
                    logging.RemoteConfigSync logger = logging.LoggerHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    logging.RemoteConfigSync.logArgs(args);
                    LiveGarreNexViewModel.onInstallClick((LiveGarreNexViewModel) this.target);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                app.model.WallpaperAction action = (app.model.WallpaperAction) this.target;
                // Returns RELEASE for every input; for example, any action paired with true or
                // false yields RELEASE.
                return app.model.WallpaperAction.RELEASE;
            }
        }
    }

    /**
     * Sets variant to 2 and leaves target null; the caller fills target before running the body.
     */
    public WallpaperVisibilityCollector(Continuation completion) {
        super(3, completion);
        this.variant = 2;
    }
}
