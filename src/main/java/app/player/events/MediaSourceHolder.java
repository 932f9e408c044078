/*
 * Immutable bundle of a source wrapper, a shuffle order and a controller holder; the field named
 * timeline holds the SourceWrapper passed in, typed as MediaSourceConfig.
 */
package app.player.events;

import app.launcher2.ControllerHolder;
import media.MediaSourceConfig;
import media.ShuffleOrder;
import media.SourceWrapper;

public final class MediaSourceHolder {
    public final ControllerHolder holder;
    public final MediaSourceConfig timeline;
    public final ShuffleOrder shuffleOrder;

    public MediaSourceHolder(SourceWrapper sourceWrapper, DefaultShuffleOrder shuffleOrder, ControllerHolder controllerHolder) {
        this.timeline = sourceWrapper;
        this.shuffleOrder = shuffleOrder;
        this.holder = controllerHolder;
    }
}
