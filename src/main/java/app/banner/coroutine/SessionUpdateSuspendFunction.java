/*
 * Combines five inputs (a ContentAccessPolicy, a watch-ads counter, a cohort value, a RewardedStep
 * and a Language) into one RewardedAdsState, as a six-argument suspend function whose last
 * argument is the continuation. invoke unwraps the counter and cohort to their primitive values
 * and stores every input on a fresh instance. It then runs invokeSuspend at once, which never
 * suspends and writes a debug log line before building the result.
 */
package app.banner.coroutine;

import ads.reward.ContentAccessPolicy;

import ads.reward.RewardedBannerCohort;

import app.ads7.WatchAdsCounter;

import app.banner7.RewardedAdsState;

import app.banner.state.RewardedStep;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

import ui.language.Language;

public final class SessionUpdateSuspendFunction extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public ContentAccessPolicy session;
    public int count;
    public long timestamp;
    public RewardedStep config;
    public Language source;

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        ContentAccessPolicy contentAccessPolicy = (ContentAccessPolicy) obj;
        // Only the primitive int and long are kept, not the wrapper objects. A null counter or
        // cohort throws NullPointerException here.
        int i = ((WatchAdsCounter) obj2).value;
        long j = ((RewardedBannerCohort) obj3).value;
        RewardedStep rewardedStep = (RewardedStep) obj4;
        Language language = (Language) obj5;
        Continuation continuation = (Continuation) obj6;
        // A new instance per call keeps stored inputs from being shared between concurrent
        // invocations.
        SessionUpdateSuspendFunction sessionUpdateSuspendFunction = new SessionUpdateSuspendFunction(continuation);
        sessionUpdateSuspendFunction.session = contentAccessPolicy;
        sessionUpdateSuspendFunction.count = i;
        sessionUpdateSuspendFunction.timestamp = j;
        sessionUpdateSuspendFunction.config = rewardedStep;
        sessionUpdateSuspendFunction.source = language;
        return sessionUpdateSuspendFunction.invokeSuspend(Unit.INSTANCE);
    }

    public SessionUpdateSuspendFunction(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContentAccessPolicy contentAccessPolicy = this.session;
        int i = this.count;
        long j = this.timestamp;
        RewardedStep rewardedStep = this.config;
        Language language = this.source;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        contentAccessPolicy.getLeft();
        RewardedBannerCohort.format(j);
        Objects.toString(rewardedStep);
        Object[] args = new Object[0];
        timber.log.Timber.d("", args);
        // The constructor argument order differs from the field order: count comes first, then the
        // policy's left value, the step, the cohort value and the language.
        return new RewardedAdsState(i, contentAccessPolicy.getLeft(), rewardedStep, j, language);
    }
}
