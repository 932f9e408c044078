package app.attribution

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts AppsFlyer attribution once the consent flow allows it; [started] makes sure it is started
 * only once.
 */
class AppsFlyerCreator {
    /** Set when AppsFlyer has been started. */
    val started = AtomicBoolean(false)
}
