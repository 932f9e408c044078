/*
 * Resume frame for the static NotificationReaderService.processActiveNotifications. Besides result
 * and label, it has slots for an iterator and a current service and holds the owning service.
 * invokeSuspend saves the resumed result, sets the top bit of label, and calls the method again
 * with the owner and itself.
 */
package app.notifications4;

import kotlin.coroutines.Continuation;

import com.cyridex.themify.core.notifications.service.NotificationReaderService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ReaderContinuation extends ContinuationImpl {
    public NotificationReaderService currentService;
    public Iterator iterator;
    public final NotificationReaderService ownerService;
    public Object result;
    public int label;

    public ReaderContinuation(NotificationReaderService notificationReaderService, Continuation continuation) {
        super(continuation);
        this.ownerService = notificationReaderService;
    }

    @Override
    public final Object invokeSuspend(Object m$r8$arg) {
        result = m$r8$arg;
        int i = label;
        label = i | Integer.MIN_VALUE;
        return NotificationReaderService.processActiveNotifications(ownerService, this);
    }
}
