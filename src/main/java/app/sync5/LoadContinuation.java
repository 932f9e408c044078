/*
 * Resume frame for Loader.load that re-enters load with itself and turns a completed String result
 * into a Time.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Time;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Loader loader;

    public LoadContinuation(Loader loader, Continuation continuation2) {
        super(continuation2);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.loader.load(this);
        // Returns the suspend marker unchanged; otherwise it casts the result to String, which
        // throws ClassCastException for other types.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Time((String) obj2);
    }
}
