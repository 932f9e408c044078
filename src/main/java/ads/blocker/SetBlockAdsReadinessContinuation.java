/*
 * Continuation that stores the state of a suspended SetBlockAdsReadinessWorker.doWork call; on
 * resumption invokeSuspend saves the resumed value, sets the label's top bit and calls doWork
 * again with itself.
 */
package ads.blocker;

import com.cyridex.themify.core.alarm.managers.ads.workers.SetBlockAdsReadinessWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetBlockAdsReadinessContinuation extends ContinuationImpl {
    /**
     * Value the coroutine was resumed with, stored before doWork is re-entered.
     */
    public Object result;
    public int label;
    public final SetBlockAdsReadinessWorker worker;

    public SetBlockAdsReadinessContinuation(SetBlockAdsReadinessWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call to doWork as a resumption
        label |= 0x80000000;
        return worker.doWork(this);
    }
}
