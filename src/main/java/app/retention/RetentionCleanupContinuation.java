/*
 * Keeps the suspended state of SyncUserRetentionWorker.trackRetention and re-enters trackRetention
 * when resumed. A worker reference is saved across suspensions alongside the resumed result and
 * the step label.
 */
package app.retention;

import com.cyridex.themify.sync.worker.SyncUserRetentionWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used by SyncUserRetentionWorker.trackRetention.
 */
public final class RetentionCleanupContinuation extends ContinuationImpl {
    public final SyncUserRetentionWorker owner;

    public Object result;
    public SyncUserRetentionWorker worker;
    public int label;

    public RetentionCleanupContinuation(SyncUserRetentionWorker syncUserRetentionWorker, Continuation continuation2) {
        super(continuation2);
        this.owner = syncUserRetentionWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so trackRetention reuses this object and clears the bit
        // to read its step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackRetention(this);
    }
}
