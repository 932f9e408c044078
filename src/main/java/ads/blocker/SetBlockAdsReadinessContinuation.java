package ads.blocker;

import com.cyridex.themify.core.alarm.managers.ads.workers.SetBlockAdsReadinessWorker;

import bz.a_2;
import dz.c_2;

/**
 * Continuation for SetBlockAdsReadinessWorker.doWork. On resume it stores the value in result,
 * sets the flag bit in label and re-enters doWork.
 */
public final class SetBlockAdsReadinessContinuation extends c_2 {
    public Object result;
    public int label;
    public final SetBlockAdsReadinessWorker worker;

    public SetBlockAdsReadinessContinuation(SetBlockAdsReadinessWorker worker, a_2 continuation) {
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
