package garrenex.ui

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import timber.log.Timber

/**
 * Details of an ad error: a [message] for the developer and a second value that every caller
 * leaves null. The companion holds the log calls of the remote-config repositories and a text
 * size helper.
 */
class AppLogger(val message: String, val cause: Any?) {

    companion object {

        /** Debug log of [message]. */
        @JvmStatic
        fun log(message: String) = Timber.d(message)

        /** Debug log of [message]. */
        @JvmStatic
        fun t(message: String) = Timber.d(message)

        /** [value] in sp, for a text style's font size. */
        @JvmStatic
        fun fontSize(value: Int): TextUnit = value.sp
    }
}
