package events

import com.cyridex.themify.feature.subscription.WebViewEvent

/** The page asked to open [url] (its "open" callback). */
data class OpenUrlEvent(val url: String) : WebViewEvent
