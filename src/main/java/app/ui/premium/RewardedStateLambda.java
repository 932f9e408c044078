/*
 * A coroutine body that maps a PremiumPickerTarget to one of the view model's ads flows and
 * returns that flow. create stores the target in state on a fresh instance. invoke builds that
 * instance and runs invokeSuspend directly, so the Flow comes back without suspending.
 */
package app.ui.premium;

import app.ads.config.AdsFacade;
import app.flow.emit.PremiumPickerTarget;

import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

import kotlinx.coroutines.flow.Flow;

public final class RewardedStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the target handed to create. It stays null on an instance built only through the
     * constructor.
     */
    public Object state;

    public final PremiumRewardedViewModel viewModel;

    public RewardedStateLambda(PremiumRewardedViewModel premiumRewardedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = premiumRewardedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RewardedStateLambda rewardedStateLambda = new RewardedStateLambda(this.viewModel, continuation);
        rewardedStateLambda.state = obj;
        return rewardedStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a PremiumPickerTarget, or the cast throws before any flow is chosen.
        return ((RewardedStateLambda) create((PremiumPickerTarget) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Flow flow;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Branches on the enum ordinal. 0 selects the close flow, 1 and 2 both select the click
        // flow, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = ((PremiumPickerTarget) this.state).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            // adsInteractor must be an AdsFacade at run time, or this cast throws
            // ClassCastException.
            flow = ((AdsFacade) this.viewModel.adsInteractor).getClickFlow();
        } else {
            flow = ((AdsFacade) this.viewModel.adsInteractor).getCloseFlow();
        }
        return flow;
    }
}
