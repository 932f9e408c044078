/*
 * Single-method callback that receives a BaseEvent through onEvent.
 */
package app.listener2;

import app.analytics2.BaseEvent;

public interface Listener {
    void onEvent(BaseEvent event);
}
