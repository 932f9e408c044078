/*
 * Continuation for ResourceFutureCallback.emit: resuming stores the result, flags the label, and
 * re-enters emit with itself.
 */
package navigation;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ResourceFutureCallback owner;
    public Object result;

    public SuspendContinuation(ResourceFutureCallback resourceFutureCallback, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = resourceFutureCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
