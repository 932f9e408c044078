/*
 * Suspend lambda that maps two flags, whether the user was already distributed to a cohort and
 * whether this is a first launch, to a CohortDecision. A kind of 0 serves
 * SyncFullPreviewContentHintCohortWorker and any other kind serves SyncUserCohortWorker. A call
 * goes from invoke through runCohort, which builds a fresh instance, to invokeSuspend, which logs
 * the inputs through the worker and picks a decision without ever suspending.
 */
package app.sync2;

import androidx.work.CoroutineWorker;

import cohort.AlreadyDistributed;
import cohort.CohortDecision;
import cohort.Distribute;
import cohort.NotEligible;

import com.cyridex.themify.sync.worker.cohorts.SyncFullPreviewContentHintCohortWorker;
import com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker;

public final class CohortSyncLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Typed only as CoroutineWorker, it is cast to the worker class matching kind, so a worker of
     * the other class throws ClassCastException.
     */
    public final CoroutineWorker worker;

    /**
     * These two flags are copied in by runCohort before invokeSuspend reads them.
     */
    public boolean isDistributed;
    public boolean isFirstLaunch;
    public final int kind;

    @Override
    public final Object invoke(Object isDistributed, Object isFirstLaunch, Object continuation) {
        switch (kind) {
            case 0 -> {
                // Both arguments must be Boolean objects; a null argument fails when unboxed, and
                // any other type fails the cast.
                boolean distributed = (Boolean) isDistributed;
                boolean firstLaunch = (Boolean) isFirstLaunch;
                return runCohort(distributed, firstLaunch, (kotlin.coroutines.Continuation) continuation);
            }
            default -> {
                boolean distributed = (Boolean) isDistributed;
                boolean firstLaunch = (Boolean) isFirstLaunch;
                return runCohort(distributed, firstLaunch, (kotlin.coroutines.Continuation) continuation);
            }
        }
    }

    public CohortSyncLambda(CoroutineWorker worker, kotlin.coroutines.Continuation continuation, int kind) {
        // The value 3 is the arity of this Function3.
        super(3, continuation);
        this.kind = kind;
        this.worker = worker;
    }

    public final CohortDecision runCohort(boolean distributed, boolean firstLaunch, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0 -> {
                // A new instance is used for each call, so concurrent invocations never share the
                // flag fields.
                CohortSyncLambda cohortLambda = new CohortSyncLambda((SyncFullPreviewContentHintCohortWorker) this.worker, continuation, 0);
                cohortLambda.isDistributed = distributed;
                cohortLambda.isFirstLaunch = firstLaunch;
                // The lambda never suspends, so the result of invokeSuspend can be cast straight
                // to CohortDecision.
                return (CohortDecision) cohortLambda.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default -> {
                // Any kind other than 0 is rebuilt here as kind 1.
                CohortSyncLambda cohortLambda = new CohortSyncLambda((SyncUserCohortWorker) this.worker, continuation, 1);
                cohortLambda.isDistributed = distributed;
                cohortLambda.isFirstLaunch = firstLaunch;
                return (CohortDecision) cohortLambda.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object notEligible = NotEligible.INSTANCE;
        Distribute distribute = Distribute.INSTANCE;
        AlreadyDistributed alreadyDistributed = AlreadyDistributed.INSTANCE;
        // Path selected by field "kind": 0 = hint_cohort, 1 = user_cohort.
        switch (this.kind) {
            case 0 -> {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if the value passed in is a failed Result.
                kotlin.ResultKt.throwOnFailure(result);
                boolean isDistributed = this.isDistributed;
                boolean isFirstLaunch = this.isFirstLaunch;
                SyncFullPreviewContentHintCohortWorker worker = (SyncFullPreviewContentHintCohortWorker) this.worker;
                SyncFullPreviewContentHintCohortWorker.logWorker(worker, "===== START [hint_cohort] =====");
                SyncFullPreviewContentHintCohortWorker.logWorker(worker,
                        "isFirstLaunch -> " + isFirstLaunch);
                SyncFullPreviewContentHintCohortWorker.logWorker(worker,
                        "isFullPreviewContentHintDistributeToCohort -> " + isDistributed);
                // The only case that leads to distribution is a first launch that was not yet
                // distributed.
                if (!isDistributed && isFirstLaunch) {
                    return distribute;
                }
                // Once the first check is passed, this condition is true exactly when
                // isDistributed is true, so both (true, true) and (true, false) give
                // AlreadyDistributed.
                if (isDistributed || isFirstLaunch) {
                    return alreadyDistributed;
                }
                // The remaining case, where both flags are false, is not eligible.
                return notEligible;
            }
            default -> {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                boolean isDistributed = this.isDistributed;
                boolean isFirstLaunch = this.isFirstLaunch;
                SyncUserCohortWorker worker = (SyncUserCohortWorker) this.worker;
                SyncUserCohortWorker.logUserCohort(worker, "===== START [user_cohort] =====");
                SyncUserCohortWorker.logUserCohort(worker,
                        "isFirstLaunch -> " + isFirstLaunch);
                SyncUserCohortWorker.logUserCohort(worker,
                        "isUserDistributeToCohort -> " + isDistributed);
                // The user cohort path uses the same table: (false, true) gives Distribute, any
                // true isDistributed gives AlreadyDistributed, and (false, false) gives
                // NotEligible.
                if (!isDistributed && isFirstLaunch) {
                    return distribute;
                }
                if (isDistributed || isFirstLaunch) {
                    return alreadyDistributed;
                }
                return notEligible;
            }
        }
    }
}
