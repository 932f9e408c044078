/*
 * Saved state for a suspended TypeAndLayoutUtils.applyEntryUpdateWithDelta call, keeping the
 * NotificationBadgeDao and entity alongside the resume result; invokeSuspend re-enters that method
 * with this object as its continuation.
 */
package app.content2;

import app.sync5.TypeAndLayoutUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import notification.badge.NotificationBadgeEntity;

public final class ResumeContinuation extends ContinuationImpl {

        public NotificationBadgeDao parent;

        public NotificationBadgeEntity scope;

        public Object result;

        public int label;

        protected ResumeContinuation() {
            // No completion continuation is handed to ContinuationImpl here.
            super(null);
        }


        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return TypeAndLayoutUtils.applyEntryUpdateWithDelta(null, null, this);
        }
    }
