/*
 * Resume frame for UserRetentionTracker.recordLaunchTimestamp. It records the value it is resumed
 * with and flags label, then calls recordLaunchTimestamp again with itself as the continuation.
 */
package app.cohort4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public UserRetentionTracker owner;
    public Object result;
    public int label;
    public final UserRetentionTracker outer;

    public WriteContinuation(UserRetentionTracker outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.recordLaunchTimestamp(this);
    }
}
