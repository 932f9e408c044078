package app.debug.callbacks

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import timber.log.Timber

/** Log calls and Compose values used by the ads, settings and debug screens. */
object ComposeHelpers {

    /** Debug log of [message] under the ads tag ("ADS:"). */
    @JvmStatic
    fun logAds(message: String) {
        Timber.tag("ADS:").d(message)
    }

    /** Debug log of [message]. */
    @JvmStatic
    fun logMessage(message: String) = Timber.d(message)

    /** The back-arrow icon (mirrored in right-to-left layouts). */
    @JvmStatic
    fun getArrowBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** A font family of the one [font]. */
    @JvmStatic
    fun fontFamily(font: Font): FontFamily = FontFamily(font)
}
