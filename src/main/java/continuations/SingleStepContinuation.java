/*
 * Lets ContentSyncUseCase.syncContent resume after a suspension: invokeSuspend stores the resumed
 * value, sets the top bit of state and re-enters syncContent with this object, leaving helper
 * untouched.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend wrapper for syncContent
public final class SingleStepContinuation extends ContinuationImpl {
    public int state;
    public final ContentSyncUseCase owner;
    public Object result;
    public ContentSyncUseCase helper;

    public SingleStepContinuation(ContentSyncUseCase useCase, Continuation completion) {
        super(completion);
        this.owner = useCase;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.result = resultObj;
        // Integer.MIN_VALUE is 0x80000000, the top bit, and OR leaves the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncContent(this);
    }
}
