/*
 * Resume point for a suspending AdCountEmitter emit: it saves the incoming result, sets the top
 * bit of label and re-enters owner.emit with null and itself.
 */
package adcount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WallpaperFlowContinuation extends ContinuationImpl {

    public final AdCountEmitter owner;
    public Object result;
    public int label;

    public WallpaperFlowContinuation(AdCountEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
