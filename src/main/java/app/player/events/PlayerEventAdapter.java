/*
 * Adapts player events to a PlayerListener: onEvent wraps the supplied parameters in a
 * PlayerEventWrapper, while invoke reports the player's current playbackParameters, read at call
 * time rather than at construction.
 */
package app.player.events;

import ads.state.PlaybackParameters;
import ads.state.PlayerEventWrapper;
import ads.state.PlayerListener;
import listeners.EventInvoker;
import listeners.ParamEventInvoker;

public final class PlayerEventAdapter implements ParamEventInvoker, EventInvoker {
    public final ItemScope player;

    public PlayerEventAdapter(ItemScope itemScope) {
        this.player = itemScope;
    }

    public final void onEvent(Object obj, PlaybackParameters playbackParameters) {
        PlayerListener playerListener = (PlayerListener) obj;
        // Throws NullPointerException here if the adapter was built with a null player, before the
        // listener is called.
        this.player.getClass();
        playerListener.onParametersEvent(new PlayerEventWrapper(playbackParameters));
    }

    public final void invoke(Object obj) {
        ((PlayerListener) obj).onPlaybackParametersChanged(this.player.playbackParameters);
    }
}
