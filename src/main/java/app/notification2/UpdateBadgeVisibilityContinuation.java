/*
 * Resumption record for NotificationCoordinator.updateBadgeVisibility: it saves the result, flags
 * label and calls updateBadgeVisibility again with itself.
 */
package app.notification2;

import app.notification.DialogText;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateBadgeVisibilityContinuation extends ContinuationImpl {
    /**
     * owner, dialogText and visible are never assigned in this class; only result and label
     * change.
     */
    public NotificationCoordinator owner;
    public DialogText dialogText;
    public boolean visible;
    public Object result;
    public int label;
    public final /* synthetic */ NotificationCoordinator coordinator;

    public UpdateBadgeVisibilityContinuation(NotificationCoordinator notificationCoordinator, Continuation continuation) {
        super(continuation);
        this.coordinator = notificationCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // false is always passed for the boolean argument here; the label's sign bit set above
        // marks the call as a resumption.
        return this.coordinator.updateBadgeVisibility(false, this);
    }
}
