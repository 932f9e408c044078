/*
 * Suspension frame for ProductResolver.resolveProductName, storing the resumed result and one
 * pending value between suspensions.
 */
package app.fenvelix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWallpapersContinuation extends ContinuationImpl {
    public Object pendingValue;
    public Object result;
    public int label;
    public final ProductResolver source;

    public LoadWallpapersContinuation(ProductResolver productResolver, Continuation continuation) {
        super(continuation);
        this.source = productResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit flags the call to resolveProductName as a resume, and the remaining
        // bits still hold the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.source.resolveProductName(null, this);
    }
}
