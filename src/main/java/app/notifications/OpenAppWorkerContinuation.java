/*
 * Carries resume state for OpenApplicationByClickingNotificationWorker.doWork. On resume it stores
 * the incoming result and calls doWork with itself, so the worker picks up where it suspended.
 */
package app.notifications;

import com.cyridex.themify.core.notifications.worker.OpenApplicationByClickingNotificationWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenAppWorkerContinuation extends ContinuationImpl {
    public Object result;
    public final OpenApplicationByClickingNotificationWorker worker;
    public int label;
    
    public OpenAppWorkerContinuation(OpenApplicationByClickingNotificationWorker openApplicationByClickingNotificationWorker, Continuation continuation) {
        super(continuation);
        this.worker = openApplicationByClickingNotificationWorker;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in the sign bit, rather than assigning, keeps the stored step number in the lower
        // bits while marking this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
