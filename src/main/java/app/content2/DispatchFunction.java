/*
 * Wraps one of two TypeAndLayoutUtils calls on a fixed NotificationBadgeDao and
 * NotificationBadgeEntity as a one-argument function. A caller that holds only a Continuation can
 * then start the call later, and kind, set at construction, decides which call that is.
 */
package app.content2;

import app.sync5.TypeAndLayoutUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import notification.badge.NotificationBadgeEntity;

public final class DispatchFunction implements Function1 {

        /**
         * Final, so one instance always dispatches to the same call for its whole life.
         */
        public final int kind;
        public final NotificationBadgeEntity scope;
        public final NotificationBadgeDao owner;

        public DispatchFunction(NotificationBadgeDao owner, NotificationBadgeEntity scope, int kind) {
            this.kind = kind;
            this.owner = owner;
            this.scope = scope;
        }

        @Override
        public Object invoke(Object obj) {
            // kind 0 calls applyEntryUpdateWithDelta, and any other kind calls blockProfileUpdate.
            // obj must be a Continuation.
            return switch (kind) {
                case 0 -> TypeAndLayoutUtils.applyEntryUpdateWithDelta(this.owner, this.scope, (Continuation) obj);
                default -> TypeAndLayoutUtils.blockProfileUpdate(this.owner, this.scope, (Continuation) obj);
            };
        }
    }
