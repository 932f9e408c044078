/*
 * Resumption state for GroupEntitiesMapper.emit; when resumed it saves the result, sets the sign
 * bit of label to flag re-entry, and calls mapper.emit with a null value and itself.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GroupEntitiesMapper mapper;

    public EmitContinuation(GroupEntitiesMapper groupEntitiesMapper, Continuation continuation) {
        super(continuation);
        this.mapper = groupEntitiesMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.mapper.emit(null, this);
        return outcome;
    }
}
