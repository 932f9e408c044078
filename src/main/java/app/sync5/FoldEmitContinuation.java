/*
 * Continuation for a suspended ValueMapper.emit; invokeSuspend saves the resumed result in L$0 and
 * re-enters emit with itself.
 */
package app.sync5;

public final class FoldEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final ValueMapper L$1;

    public FoldEmitContinuation(ValueMapper valueMapper, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.L$1 = valueMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.L$0 = object;
        // Sign bit flags a resumed call; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return ((ValueMapper) this.L$1).emit((Object) null, this);
    }
}
