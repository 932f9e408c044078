package app.themelist

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.datastore.dataStoreFile
import androidx.navigation.NavController
import java.io.File
import timber.log.Timber

/** Log calls and state/file helpers used by the ads, splash and navigation code. */
object ComposeUtils {

    /** Debug log of [message] under the ads tag ("ADS:"). */
    @JvmStatic
    fun logAdsEvent(message: String) {
        Timber.tag("ADS:").d(message)
    }

    /** Warning log of [message] under the ads tag ("ADS:"). */
    @JvmStatic
    fun logAdsWarning(message: String) {
        Timber.tag("ADS:").w(message)
    }

    /** The DataStore file [fileName] of the app ("datastore/" in its files folder). */
    @JvmStatic
    fun dataStoreFile(context: Context, fileName: String): File = context.dataStoreFile(fileName)

    /** A snapshot int state holding [value]. */
    @JvmStatic
    fun createIntState(value: Int): MutableIntState = mutableIntStateOf(value)

    /** See [NavController.navigateToThemeListCatalog]. */
    @JvmStatic
    fun navigateToThemeListCatalog(navController: NavController) = navController.navigateToThemeListCatalog()
}
