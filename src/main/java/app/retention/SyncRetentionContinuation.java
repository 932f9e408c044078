/*
 * Keeps the resumed result and the step label for SyncUserRetentionWorker.doWork, and re-enters
 * doWork with itself when it is resumed.
 */
package app.retention;

import com.cyridex.themify.sync.worker.SyncUserRetentionWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRetentionContinuation extends ContinuationImpl {
    public final SyncUserRetentionWorker worker;
    public Object result;
    public int label;
    public SyncRetentionContinuation(SyncUserRetentionWorker worker, Continuation continuation2) {
        super(continuation2);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so doWork reuses this continuation instead of creating
        // a new one.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
