/*
 * Delivers one PlayerListener callback chosen by eventType, reading its argument from a shared
 * PlayerSnapshot at the moment invoke runs rather than when the invoker was built. Types 0 to 7
 * each map to one callback, and every other value falls through to onPlaybackStateChanged. For
 * example, type 3 calls onIsLoadingChanged with the snapshot's isLoading.
 */
package app.player.events;

import ads.state.PlayerListener;
import listeners.EventInvoker;

public final class PlayerListenerInvoker implements EventInvoker {
    public final int eventType;
    public final PlayerSnapshot snapshot;

    public PlayerListenerInvoker(PlayerSnapshot snapshot, int eventType) {
        this.eventType = eventType;
        this.snapshot = snapshot;
    }

    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                ((PlayerListener) obj).onPlaybackSuppressionReasonChanged(this.snapshot.playbackSuppressionReason);
                return;
            case 1:
                ((PlayerListener) obj).onTracksChanged(this.snapshot.getTracks());
                return;
            case 2:
                ((PlayerListener) obj).onMediaItemTransition(this.snapshot.mediaItem);
                return;
            case 3:
                ((PlayerListener) obj).onIsLoadingChanged(this.snapshot.isLoading);
                return;
            case 4:
                // Playing means ready (state 3), set to play when ready, and no suppression reason.
                ((PlayerListener) obj).onIsPlayingChanged(this.snapshot.playbackState == 3 && this.snapshot.playWhenReady && this.snapshot.playbackSuppressionReason == 0);
                return;
            case 5:
                ((PlayerListener) obj).onRepeatModeChanged(this.snapshot.info.repeatMode);
                return;
            case 6:
                PlayerListener playerListener = (PlayerListener) obj;
                PlayerSnapshot playerSnapshot = this.snapshot;
                boolean shuffleModeEnabled = playerSnapshot.shuffleModeEnabled;
                // The listener is told a shuffle change is coming before it receives the new
                // enabled value.
                playerListener.onShuffleModeWillChange();
                playerListener.onShuffleModeEnabledChanged(playerSnapshot.shuffleModeEnabled);
                return;
            case 7:
                ((PlayerListener) obj).onPlayerStateChanged(this.snapshot.playWhenReady, this.snapshot.playbackState);
                return;
            // The default serves type 8 and any unrecognised value, so a wrong type silently
            // reports the playback state instead of failing.
            default:
                ((PlayerListener) obj).onPlaybackStateChanged(this.snapshot.playbackState);
                return;
        }
    }
}
