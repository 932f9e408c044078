/*
 * Carries the suspended state of RewardedBannerViewModel.loadRewardedAd. On resumption it records
 * the result, flags itself as resumed and calls the static loader again with the same view model
 * and itself.
 */
package app.banner.coroutine;

import com.cyridex.themify.feature.banner.rewarded.RewardedBannerViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardedBannerLoadContinuation extends ContinuationImpl {
    /**
     * Spill slots that keep view-model references alive across a suspension point of the loader.
     */
    public RewardedBannerViewModel spilledViewModel;
    public RewardedBannerViewModel spilledOwner;
    public Object result;
    public int label;
    public final RewardedBannerViewModel viewModel;

    public RewardedBannerLoadContinuation(RewardedBannerViewModel rewardedBannerViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = rewardedBannerViewModel;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RewardedBannerViewModel.loadRewardedAd(this.viewModel, this);
    }
}
