package continuations;

import bz.a_2;
import dz.c_2;

// Suspend wrapper for syncContent
public final class SingleStepContinuation extends c_2 {
    public int state;
    public final ContentSyncUseCase owner;
    /**
     * Holds the value passed to the most recent resume.
     */
    public Object result;
    public ContentSyncUseCase helper;

    public SingleStepContinuation(ContentSyncUseCase useCase, a_2 completion) {
        super(completion);
        this.owner = useCase;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.result = resultObj;
        // Sets the sign bit on resume; the low bits keep the step number.
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncContent(this);
    }
}
