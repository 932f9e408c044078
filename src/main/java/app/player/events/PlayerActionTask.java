/*
 * Small task object used three ways: as an EventInvoker whose invoke action is chosen by
 * eventType, as a TaskRunnable whose execute enqueues a segment request, and as a library listener
 * type. The three-argument constructor fixes eventType at 0 for position changes; the
 * four-argument one lets callers pick any type.
 */
package app.player.events;

import ads.state.PlayerListener;
import ads.state.PositionInfo;
import com.applovin.exoplayer2.ab_2;
import listeners.EventInvoker;
import scheduling.SegmentHolder;
import scheduling.SegmentSink;
import transport.SegmentRequest;
import sync.TaskRunnable;
import ui.selection.SelectionHandler;

public final class PlayerActionTask implements EventInvoker, com.applovin.exoplayer2.l.p_2.a_2, TaskRunnable {
    public final int eventType;
    public final int value;
    public final Object first;
    public final Object second;

    public PlayerActionTask(int value, PositionInfo first, PositionInfo second) {
        this.eventType = 0;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public final Object execute() {
        // Ignores eventType: first must be a SegmentHolder and second a SegmentRequest, enqueued
        // with value plus one, so value 2 enqueues 3.
        SegmentHolder segmentHolder = (SegmentHolder) this.first;
        ((SegmentSink) segmentHolder.sink).enqueue((SegmentRequest) this.second, this.value + 1, false);
        return null;
    }

    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                PositionInfo positionInfo = (PositionInfo) this.first;
                PositionInfo positionInfo2 = (PositionInfo) this.second;
                PlayerListener playerListener = (PlayerListener) obj;
                // The discontinuity is signalled before the detailed callback that carries value
                // and the old and new positions.
                playerListener.onPositionDiscontinuity();
                playerListener.onPositionChanged(this.value, positionInfo, positionInfo2);
                return;
            case 1:
                ((SelectionHandler) obj).getClass();
                return;
            default:
                com.applovin.exoplayer2.a.a_2.e0((com.applovin.exoplayer2.a.b_2.a_2) this.first, (ab_2) this.second, this.value,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
        }
    }

    public PlayerActionTask(Object first, Object second, int value, int eventType) {
        this.eventType = eventType;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
