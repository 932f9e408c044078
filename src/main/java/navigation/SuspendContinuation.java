package navigation;

public final class SuspendContinuation extends dz.c_2 {
    public int label;
    public final ResourceFutureCallback owner;
    public Object result;

    public SuspendContinuation(ResourceFutureCallback resourceFutureCallback, bz.a_2 continuation) {
        super(continuation);
        this.owner = resourceFutureCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so emit can tell a resumption
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        this.owner.emit(null, this);
        return cz.a_2.COROUTINE_SUSPENDED;
    }
}
