/*
 * Keeps the resumed result and the step label for SyncContentWorker.doWork, and re-enters doWork
 * with itself when it is resumed.
 */
package app.retention;

import com.cyridex.themify.sync.worker.SyncContentWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContentContinuation extends ContinuationImpl {
    public final SyncContentWorker worker;
    public Object result;

    public int label;
    public SyncContentContinuation(SyncContentWorker worker, Continuation continuation2) {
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
