/*
 * Resumable frame for SwitchingMapper.emit. The incoming value is kept in result and the label's
 * sign bit is set. Control then returns to emit on the stored mapper, with a null value and this
 * continuation.
 */
package app.ads8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import ads.manager.SwitchingMapper;

public final class FlowCollectContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingMapper mapper;

    public FlowCollectContinuation8(SwitchingMapper switchingMapper, Continuation continuation) {
        super(continuation);
        this.mapper = switchingMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
