/*
 * Maps a RewardedState to one of the ads facade's event flows, as a suspend lambda that takes the
 * state and returns the chosen flow. The body runs at once without suspending. It reads the view
 * model's adsInteractor, which must be an AdsFacade.
 */
package app.banner.coroutine;

import app.ads.config.AdsFacade;

import app.reward.RewardedState;

import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RewardedBannerModeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final RewardedBannerViewModel viewModel;

    public RewardedBannerModeLambda(RewardedBannerViewModel rewardedBannerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rewardedBannerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RewardedBannerModeLambda rewardedBannerModeLambda = new RewardedBannerModeLambda(this.viewModel, continuation);
        // The state is kept on the copy because invokeSuspend reads it from this field, not from
        // its own argument.
        rewardedBannerModeLambda.state = obj;
        return rewardedBannerModeLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardedBannerModeLambda) create((RewardedState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RewardedState rewardedState = (RewardedState) this.state;
        // Branching on the ordinal ties the mapping to RewardedState's declaration order: 0 gives
        // the reward flow, and 1 or 2 give the error flow. Any other ordinal throws
        // NoWhenBranchMatchedException, so reordering or adding constants changes or breaks the
        // mapping.
        int ordinal = rewardedState.ordinal();
        RewardedBannerViewModel rewardedBannerViewModel = this.viewModel;
        if (ordinal == 0) {
            return ((AdsFacade) rewardedBannerViewModel.adsInteractor).getRewardFlow();
        }
        if (ordinal == 1 || ordinal == 2) {
            return ((AdsFacade) rewardedBannerViewModel.adsInteractor).getErrorFlow();
        }
        throw new NoWhenBranchMatchedException();
    }
}
