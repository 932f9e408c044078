/*
 * Resume point for SyncUserCohortWorker.doWork, with slots for a k_2 value and the worker across
 * suspensions.
 */
package app.sync2;

import com.cyridex.themify.sync.worker.cohorts.SyncUserCohortWorker;

import f20.k_2;

// ContinuationImpl: doWork(Continuation)
public final class SyncUserCohortContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public k_2 state;
    public SyncUserCohortWorker worker;
    public int label;
    public final SyncUserCohortWorker owner;

    public SyncUserCohortContinuation(SyncUserCohortWorker ownerInstance, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = ownerInstance;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // Saves the result, marks label as resumed through its sign bit, and re-enters doWork with
        // this continuation to continue the suspended work.
        this.result = suspendResult;
        this.label |= Integer.MIN_VALUE;
        return owner.doWork(this);
    }
}
