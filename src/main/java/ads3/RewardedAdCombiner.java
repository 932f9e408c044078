/*
 * A suspending combiner with two behaviours picked by variant. Variant 0 bundles three
 * ConfigInformation inputs into a RemoteConfigInformation labelled "RewardedAd". Any other variant
 * builds an AnalyticsCohort from an AnalyticsShare, an AnalyticsSavedFlag and a Policy. invoke
 * takes the three inputs and a Continuation as its fourth argument, copies the inputs into L$0 to
 * L$2 of a new instance and runs invokeSuspend at once. Neither branch suspends.
 */
package ads3;

import app.consent.AnalyticsSavedFlag;
import app.model.AnalyticsCohort;
import app.model.Policy;
import app.remoteconfig2.ConfigInformation;
import app.remoteconfig2.RemoteConfigInformation;
import app.retention2.AnalyticsShare;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kz.Function4;
import kotlin.ResultKt;
import yy.a0_2;

public final class RewardedAdCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /**
     * Read by both invoke and invokeSuspend to pick a branch. Only 0 selects the config bundle;
     * every other value selects the analytics cohort.
     */
    public final int variant;

    public RewardedAdCombiner(int i, Continuation continuation) {
        super(4, continuation);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                RewardedAdCombiner rewardedAdCombiner = new RewardedAdCombiner(0, (Continuation) obj4);
                rewardedAdCombiner.L$0 = obj;
                rewardedAdCombiner.L$1 = obj2;
                rewardedAdCombiner.L$2 = obj3;
                return rewardedAdCombiner.invokeSuspend(Unit.INSTANCE);
            default:
                // Any non-zero variant becomes 1 here. For example, a combiner built with 7
                // produces an instance with variant 1, which takes the same analytics branch.
                RewardedAdCombiner rewardedAdCombiner2 = new RewardedAdCombiner(1, (Continuation) obj4);
                rewardedAdCombiner2.L$0 = obj;
                rewardedAdCombiner2.L$1 = obj2;
                rewardedAdCombiner2.L$2 = obj3;
                return rewardedAdCombiner2.invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The three configs enter the array in argument order: first, second, then third
                // input.
                ConfigInformation configInformation = (ConfigInformation) this.L$0;
                ConfigInformation configInformation2 = (ConfigInformation) this.L$1;
                ConfigInformation configInformation3 = (ConfigInformation) this.L$2;
                return new RemoteConfigInformation("RewardedAd", a0_2.g(new ConfigInformation[]{configInformation, configInformation2, configInformation3}));
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The casts fix the input order as share, saved flag, then policy; inputs in
                // another order throw ClassCastException. The AnalyticsCohort constructor below
                // takes policy first, even though it arrives third.
                AnalyticsShare analyticsShare = (AnalyticsShare) this.L$0;
                AnalyticsSavedFlag analyticsSavedFlag = (AnalyticsSavedFlag) this.L$1;
                Policy policy = (Policy) this.L$2;
                return new AnalyticsCohort(policy, analyticsShare, analyticsSavedFlag);
        }
    }
}
