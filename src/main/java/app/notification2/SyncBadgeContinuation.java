/*
 * Resumption record for NotificationCoordinator.syncNotificationBadge, which is called as a static
 * method that takes the coordinator as its first argument.
 */
package app.notification2;

import app.notification6.NotificationForBadge;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncBadgeContinuation extends ContinuationImpl {
    /**
     * owner and badge are never assigned in this class; only result and label change on resume.
     */
    public NotificationCoordinator owner;
    public NotificationForBadge badge;
    public Object result;
    public int label;
    public final /* synthetic */ NotificationCoordinator coordinator;

    public SyncBadgeContinuation(NotificationCoordinator notificationCoordinator, Continuation continuation) {
        super(continuation);
        this.coordinator = notificationCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The badge argument is null, and this continuation, with label's sign bit set just above,
        // is passed so the call resumes.
        return NotificationCoordinator.syncNotificationBadge(this.coordinator, null, this);
    }
}
