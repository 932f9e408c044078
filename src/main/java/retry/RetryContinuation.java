/*
 * Continuation for OnceGuard.runOnce, with a Mutex slot and a OnceGuard slot. The int field value
 * acts as its label: its top bit is set on resume before runOnce is re-entered with this object.
 */
package retry;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public final OnceGuard this$0;
    public Mutex policy;
    public int value;
    public OnceGuard guard;

    public RetryContinuation(OnceGuard onceGuard, Continuation continuation) {
        super(continuation);
        this.this$0 = onceGuard;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.value |= Integer.MIN_VALUE;
        return this.this$0.runOnce(this);
    }
}
