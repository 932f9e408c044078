package app.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for PairMappingCollector.emit. Each resumption stores the result, sets the sign bit
 * of label while keeping the step in its low bits, and calls emit again with a null value and this
 * frame.
 */
public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PairMappingCollector delegate;

    public DelegateContinuation(PairMappingCollector pairMappingCollector, Continuation continuation) {
        super(continuation);
        delegate = pairMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object m$r8$arg) {
        result = m$r8$arg;
        int i = label;
        label = i | Integer.MIN_VALUE;
        return delegate.emit(null, this);
    }
}
