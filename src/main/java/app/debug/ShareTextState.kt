/*
 * Holds the text to copy and share as a ContentVisibility value; equals and hashCode depend only
 * on that text, so two instances with equal text compare equal.
 */
package app.debug

import app.ui.themes.StringFormatter
import app.debug.ContentVisibility as RemoteConfigFlow

class ShareTextState(textToCopyAndShare: String) : RemoteConfigFlow {

    private val overlayText: String = textToCopyAndShare

    final val textToCopyAndShare: String
        get() = overlayText

    override fun toString(): String {
        // Passes the "Show(textToCopyAndShare=" prefix, the stored text and a closing parenthesis
        // to StringFormatter.join.
        return StringFormatter.join(
            StringBuilder("Show(textToCopyAndShare="), overlayText, ")"
        )
    }

    override fun hashCode(): Int {
        return overlayText.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareTextState) return false
        if (overlayText != other.overlayText) return false
        return true
    }
}
