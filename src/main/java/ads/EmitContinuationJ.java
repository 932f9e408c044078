/*
 * Resume frame for IndexedCollector.emit: it saves the resume result, then re-enters emit with a
 * null value and this object.
 */
package ads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationJ extends ContinuationImpl {
    public int label;
    public Object result;
    public final IndexedCollector owner;

    public EmitContinuationJ(IndexedCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR adds the sign bit to label without clearing its low bits.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
