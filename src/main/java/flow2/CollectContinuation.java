/*
 * Holds the suspended state of KeepScreenOnRepository.collect so that the call can pick up where
 * it left off when it is resumed. It saves a preferences Key, three argument slots, a boolean, the
 * label and the resume result.
 */
package flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.preferences.core.Preferences.Key;

public final class CollectContinuation extends ContinuationImpl {
    /**
     * This is the repository whose collect is re-entered on resume.
     */
    public final KeepScreenOnRepository owner;
    public Key emitterState;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object result;
    /**
     * This is the state-machine position; its top bit is also used as a resumption marker.
     */
    public int label;
    public boolean flag;

    public CollectContinuation(KeepScreenOnRepository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit before re-entering collect follows the coroutine state-machine
        // convention: collect can recognise this continuation as a resumption and reuse its saved
        // label and fields.
        this.label |= Integer.MIN_VALUE;
        // false and null are passed because, on resumption, the state collect needs is read from
        // this object rather than from the arguments.
        return this.owner.collect(false, null, this);
    }
}
