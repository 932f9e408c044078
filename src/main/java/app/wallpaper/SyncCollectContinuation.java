package app.wallpaper;

import app.launcher.flow.EmitDispatcher;

/**
 * Continuation that resumes EmitDispatcher.emit. On resumption it saves the result, marks label
 * with the sign bit and calls emit with itself so the suspended collection continues.
 */
public final class SyncCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final EmitDispatcher flow;

    public SyncCollectContinuation(EmitDispatcher pickNotificationUseCaseImp, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.flow = pickNotificationUseCaseImp;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The low bits of label still name the resume point after the flag is added.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
