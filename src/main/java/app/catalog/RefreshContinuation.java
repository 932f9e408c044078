package app.catalog;

import app.model2.StageBase;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public StageBase hint;

    public Object result;

    public final StateForwarder owner;

    public int label;

    public StateForwarder source;

    public RefreshContinuation(StateForwarder uxStateRepositoryImp, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = uxStateRepositoryImp;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set first, so emit resumes with the stored result
        // instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
