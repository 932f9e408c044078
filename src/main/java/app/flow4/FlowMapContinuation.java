package app.flow4;

/**
 * Resumption frame for CmpProgress.process; it keeps the resumed result and re-enters process with
 * itself.
 */
public final class FlowMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public CmpProgress wrapped;

   public final CmpProgress flow;
   public Object result;
   public int label;

    public FlowMapContinuation(CmpProgress flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.flow.process(this);
    }
}
