/*
 * Turns AppsFlyer deep-link results into events on the bridge. When a link is found and its value
 * parses as an integer, a DeepLinkIdEvent goes to the bridge and a LauncherEvent goes to the
 * tracker's sender; every other outcome, whether an error or no link, sends
 * DeepLinkEvent.Fallback.
 */
package deeplink

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import app.analytics2.LauncherEvent
import deeplinkbridge.DeepLinkBridge
import deeplinkbridge.DeepLinkEvent
import deeplinkbridge.DeepLinkIdEvent
import logging.Logger
import sender.SenderHolder

class DeepLinkHandler(
    val bridge: DeepLinkBridge,
    val tracker: SenderHolder
) : DeepLinkListener {

    override fun onDeepLinking(result: DeepLinkResult) {

        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                Logger.log()
                val raw = result.deepLink.deepLinkValue
                Logger.log()
                // toIntOrNull gives null for a missing or non-numeric value, so "42" yields 42,
                // while "abc" or "4.2" take the fallback branch.
                val id = raw?.toIntOrNull()

                if (id != null) {
                    bridge.send(DeepLinkIdEvent(id = id))
                    tracker.sender.onEvent(LauncherEvent(id))
                } else {
                    bridge.send(DeepLinkEvent.Fallback)
                }
            }

            DeepLinkResult.Status.ERROR -> {
                result.error.name
                Logger.log()
                bridge.send(DeepLinkEvent.Fallback)
            }

            DeepLinkResult.Status.NOT_FOUND -> {
                Logger.log()
                bridge.send(DeepLinkEvent.Fallback)
            }
        }
    }
}
