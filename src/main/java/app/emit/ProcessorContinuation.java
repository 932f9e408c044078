package app.emit;

import app.launcher2.LauncherHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for LauncherHolder.requestData. invokeSuspend stores the resumed result, sets the
 * top bit of label, and calls requestData again with zero for both int arguments and this frame as
 * the continuation.
 */
public final class ProcessorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LauncherHolder processor;

    public ProcessorContinuation(LauncherHolder processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object m$r8$arg) {
        result = m$r8$arg;
        int i = label;
        label = i | Integer.MIN_VALUE;
        return processor.requestData(0, 0, this);
    }
}
