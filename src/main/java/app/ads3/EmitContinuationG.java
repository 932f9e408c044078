/*
 * Holds the state of a suspended SwitchingMapper.emit call and re-enters emit with itself when the
 * coroutine resumes.
 */
package app.ads3;

import ads.manager.SwitchingMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationG extends ContinuationImpl {

    public Object result;
    public int label;
    public final SwitchingMapper mapper;

    public EmitContinuationG(SwitchingMapper switchingMapper, Continuation continuation) {
        super(continuation);
        this.mapper = switchingMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets just the sign bit of label, so label 1 becomes
        // 0x80000001 while the low bits survive.
        this.label |= Integer.MIN_VALUE;
        return mapper.emit(null, this);
    }
}
