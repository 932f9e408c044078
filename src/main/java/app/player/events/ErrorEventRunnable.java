/*
 * Carries one load-error event, with its IOException and cancel flag, and delivers it when run to
 * the receiver chosen by eventType. The untyped fields are cast according to that type, so a
 * caller must pair them correctly or run throws ClassCastException. Type 0 reaches a session, type
 * 1 an EventDispatcher, and any other value a static library method.
 */
package app.player.events;

import android.util.Pair;

import app.launcher2.ControllerHolder;
import media.ActionInfo;
import media.EventDispatcher;
import media.LoadEventInfo;
import media.MediaLoadData;
import media.PeriodHolder;
import ui.selection.SessionCallbacks;

import java.io.IOException;

public final class ErrorEventRunnable implements Runnable {
    public final int eventType;
    public final Object owner;
    public final Object target;
    public final Object loadInfo;
    public final Object mediaData;
    public final IOException error;
    public final boolean wasCanceled;

    public ErrorEventRunnable(Object owner, Object target, Object loadInfo, Object mediaData, IOException error, boolean wasCanceled, int eventType) {
        this.eventType = eventType;
        this.owner = owner;
        this.target = target;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    public final void run() {
        switch (this.eventType) {
            case 0:
                // Type 0 expects owner as a ControllerHolder and target as a Pair of an Integer
                // index and a PeriodHolder; the controller is cast to AdViewModel and its session
                // to SessionCallbacks before onLoadError.
                ControllerHolder controllerHolder = (ControllerHolder) this.owner;
                Pair pair = (Pair) this.target;
                LoadEventInfo loadEventInfo = (LoadEventInfo) this.loadInfo;
                MediaLoadData mediaLoadData = (MediaLoadData) this.mediaData;
                ((SessionCallbacks) ((AdViewModel) controllerHolder.controller).session).onLoadError(((Integer) pair.first).intValue(), (PeriodHolder) pair.second, loadEventInfo, mediaLoadData, this.error, this.wasCanceled);
                return;
            case 1:
                // Type 1 takes the window index and period from the ActionInfo held in owner.
                ActionInfo actionInfo = (ActionInfo) this.owner;
                ((EventDispatcher) this.target).onLoadError(actionInfo.windowIndex, actionInfo.period, (LoadEventInfo) this.loadInfo, (MediaLoadData) this.mediaData, this.error, this.wasCanceled);
                return;
            default:
                com.applovin.exoplayer2.h.q_2.a_2.d((com.applovin.exoplayer2.h.q_2.a_2) this.owner,
                        (com.applovin.exoplayer2.h.q_2) this.target, (com.applovin.exoplayer2.h.j_2) this.loadInfo,
                        (com.applovin.exoplayer2.h.m_2) this.mediaData, this.error, this.wasCanceled);
                return;
        }
    }
}
