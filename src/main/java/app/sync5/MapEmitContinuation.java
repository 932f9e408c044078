/*
 * Continuation for a suspended MappingCollector2.emit call; invokeSuspend keeps the resumed result
 * in L$0 and re-enters emit with itself.
 */
package app.sync5;

public final class MapEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final MappingCollector2 L$1;

    public MapEmitContinuation(MappingCollector2 mappingCollector2, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.L$1 = mappingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.L$0 = object;
        // Ors in the sign bit that marks a resumed call; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return ((MappingCollector2) this.L$1).emit((Object) null, this);
    }
}
