/*
 * Keeps the suspended state of a coroutine call to TypeAndLayoutUtils.applyEntryUpdate: the dao,
 * entity, last result and label. On resume, invokeSuspend stores the result, sets the sign bit of
 * label and calls back in with itself.
 */
package app.content2;

import app.sync5.TypeAndLayoutUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import notification.badge.NotificationBadgeEntity;

public final class ContentContinuation extends ContinuationImpl {
    public NotificationBadgeDao dao;
    public NotificationBadgeEntity entity;
    public Object result;
    public int label;

    protected ContentContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TypeAndLayoutUtils.applyEntryUpdate(null, null, this);
    }
}
