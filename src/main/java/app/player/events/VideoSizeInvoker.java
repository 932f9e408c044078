/*
 * Captures a width and height at construction and, on each invoke, passes them unchanged to the
 * given PlayerListener's onVideoSizeChanged.
 */
package app.player.events;

import ads.state.PlayerListener;
import listeners.EventInvoker;

public final class VideoSizeInvoker implements EventInvoker {
    public final int width;
    public final int height;

    public VideoSizeInvoker(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void invoke(Object obj) {
        ((PlayerListener) obj).onVideoSizeChanged(this.width, this.height);
    }
}
