/*
 * Forwards one period lifecycle event to the session behind a ControllerHolder when run, choosing
 * the callback by eventType: 0 created, 1 released, 2 changed, and any other value updated. The
 * Pair supplies the Integer index and the PeriodHolder passed to each callback.
 */
package app.player.events;

import android.util.Pair;

import app.launcher2.ControllerHolder;
import media.PeriodHolder;
import ui.selection.SessionCallbacks;

public final class SessionEventRunnable implements Runnable {
    public final int eventType;
    public final ControllerHolder holder;
    public final Pair pair;

    public SessionEventRunnable(ControllerHolder holder, Pair pair, int eventType) {
        this.eventType = eventType;
        this.holder = holder;
        this.pair = pair;
    }

    public final void run() {
        switch (this.eventType) {
            case 0:
                // Every branch casts the controller to AdViewModel and its session to
                // SessionCallbacks; the Integer is unboxed, so a null first element throws
                // NullPointerException, and wrong types throw ClassCastException.
                ControllerHolder controllerHolder = this.holder;
                Pair pair = this.pair;
                ((SessionCallbacks) ((AdViewModel) controllerHolder.controller).session).onPeriodCreated(((Integer) pair.first).intValue(), (PeriodHolder) pair.second);
                return;
            case 1:
                ControllerHolder controllerHolder2 = this.holder;
                Pair pair2 = this.pair;
                ((SessionCallbacks) ((AdViewModel) controllerHolder2.controller).session).onPeriodReleased(((Integer) pair2.first).intValue(), (PeriodHolder) pair2.second);
                return;
            case 2:
                ControllerHolder controllerHolder3 = this.holder;
                Pair pair3 = this.pair;
                ((SessionCallbacks) ((AdViewModel) controllerHolder3.controller).session).onPeriodChanged(((Integer) pair3.first).intValue(), (PeriodHolder) pair3.second);
                return;
            // Catches every value other than 0 to 2, not only 3, so an unexpected type is
            // delivered as an update.
            default:
                ControllerHolder controllerHolder4 = this.holder;
                Pair pair4 = this.pair;
                ((SessionCallbacks) ((AdViewModel) controllerHolder4.controller).session).onPeriodUpdated(((Integer) pair4.first).intValue(), (PeriodHolder) pair4.second);
                return;
        }
    }
}
