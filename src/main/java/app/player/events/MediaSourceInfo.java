/*
 * Pairs a newly built SourceWrapper with a fresh identity object as uid, an initially empty items
 * list, and mutable revision and prepared values starting at 0 and false.
 */
package app.player.events;

import ads.state.Timeline;
import media.MediaSourceConfig;
import media.SourceWrapper;

import java.util.ArrayList;

public final class MediaSourceInfo implements TimelineProvider {
    public final Object uid;
    public final SourceWrapper mediaSource;
    public final ArrayList items;
    public int revision;
    public boolean prepared;

    public MediaSourceInfo(MediaSourceConfig mediaSourceConfig, boolean enabled) {
        this.mediaSource = new SourceWrapper(mediaSourceConfig, enabled);
        this.items = new ArrayList();
        this.uid = new Object();
    }

    public final Timeline getTimeline() {
        // Read on each call, so it reflects the wrapper's current timeline.
        return this.mediaSource.timeline;
    }

    public final Object getUid() {
        return this.uid;
    }
}
