/*
 * Turns two WatchAdsCounter values, a remote one and an ads one, into a Pair of new counters
 * holding the same numbers. Both numbers are logged under a themes or wallpapers tag picked by
 * contentType. invoke unwraps the int values and passes them to loadCounts, which makes a fresh
 * instance, stores the ints in its fields and runs invokeSuspend on it directly. The body never
 * suspends, so the Pair comes back synchronously.
 */
package adcount;

import app.ads7.WatchAdsCounter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import logging.AppLogger;

public final class RewardedCountsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Inputs for one run, written by loadCounts on the fresh instance just before invokeSuspend
     * reads them.
     */
    public int remoteWatchCount;
    public int adsWatchCount;

    // 0: themes, otherwise wallpapers
    public final int contentType;

    public RewardedCountsLambda(int contentType, Continuation continuation) {
        super(3, continuation);
        this.contentType = contentType;
    }

    /**
     * A new instance per call keeps the count fields of separate calls apart, and any contentType
     * other than 0 becomes 1 in that instance. For example, contentType 5 with counts 3 and 1
     * builds RewardedCountsLambda(1, ...) and returns a Pair of counters holding 3 and 1.
     */
    public final Pair loadCounts(int remoteWatchCount, int adsWatchCount, Continuation continuation) {
        switch (contentType) {
            case 0: {
                RewardedCountsLambda lambda = new RewardedCountsLambda(0, continuation);
                lambda.remoteWatchCount = remoteWatchCount;
                lambda.adsWatchCount = adsWatchCount;
                // The cast holds because invokeSuspend returns a Pair in both branches and has no
                // suspension point.
                return (Pair) lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                RewardedCountsLambda lambda = new RewardedCountsLambda(1, continuation);
                lambda.remoteWatchCount = remoteWatchCount;
                lambda.adsWatchCount = adsWatchCount;
                return (Pair) lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invoke(Object remoteCount, Object adsCount, Object continuation) {
        // Both branches are the same. Each counter argument must be a WatchAdsCounter or the cast
        // throws ClassCastException, and a null argument throws NullPointerException when value is
        // read.
        switch (contentType) {
            case 0:
                return loadCounts(((WatchAdsCounter) remoteCount).value, ((WatchAdsCounter) adsCount).value, (Continuation) continuation);
            default:
                return loadCounts(((WatchAdsCounter) remoteCount).value, ((WatchAdsCounter) adsCount).value, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (contentType) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws if result carries a failure. loadCounts always passes Unit.INSTANCE, so
                // on that path nothing is thrown.
                ResultKt.throwOnFailure(result);
                int remoteWatchCount = this.remoteWatchCount;
                int adsWatchCount = this.adsWatchCount;
                AppLogger.log("[THEMES] subscribeToRemoteConfigAndUpdateLeftToWatchThemeContentCount");
                AppLogger.log("[THEMES] remoteWatchRewardedAdsVideoCounter -> " + remoteWatchCount);
                AppLogger.log("[THEMES] adsWatchRewardedAdsVideoCounter -> " + adsWatchCount);
                // The counters are rebuilt from the stored ints, so the Pair holds the same
                // numbers but not the objects invoke received.
                WatchAdsCounter remoteCounter = new WatchAdsCounter(remoteWatchCount);
                WatchAdsCounter adsCounter = new WatchAdsCounter(adsWatchCount);
                return new Pair<>(remoteCounter, adsCounter);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                int remoteWatchCount = this.remoteWatchCount;
                int adsWatchCount = this.adsWatchCount;
                AppLogger.log("[WALLPAPERS] subscribeToRemoteConfigAndUpdateLeftToWatchThemeContentCount");
                AppLogger.log("[WALLPAPERS] remoteWatchRewardedAdsVideoCounter -> " + remoteWatchCount);
                AppLogger.log("[WALLPAPERS] adsWatchRewardedAdsVideoCounter -> " + adsWatchCount);
                WatchAdsCounter remoteCounter = new WatchAdsCounter(remoteWatchCount);
                WatchAdsCounter adsCounter = new WatchAdsCounter(adsWatchCount);
                return new Pair<>(remoteCounter, adsCounter);
            }
        }
    }
}
