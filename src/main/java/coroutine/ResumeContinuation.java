/*
 * Kotlin continuation for LauncherHolder.hasScreenCells: when that suspended call resumes,
 * invokeSuspend saves the delivered result, marks the label and calls hasScreenCells again with
 * this continuation so it can pick up where it stopped.
 */
package coroutine;

import app.launcher2.LauncherHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LauncherHolder service;

    public ResumeContinuation(LauncherHolder service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept in a field because hasScreenCells receives only this continuation, not the result
        // itself.
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.service.hasScreenCells(this);
    }
}
