/*
 * Suspension frame for NotificationImageLoader.loadImage, keeping the resumed result and a saved
 * loader reference across suspensions.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public NotificationImageLoader holder;
    public Object result;
    public int label;
    public final NotificationImageLoader source;

    public SyncContinuation(NotificationImageLoader notificationImageLoader, Continuation continuation) {
        super(continuation);
        this.source = notificationImageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry as a resume, and the low bits hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadImage(null, this);
    }
}
