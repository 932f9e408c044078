package sollebex

import android.content.Context
import app.banner.option.InjectedDataProvider
import app.location.PreferenceManager
import app.location2.ConfigFetcher
import app.location2.LoggerHolder
import app.region.RegionDetector
import com.sollebex.lib.banner.utils.LoggerImpl
import core.ConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The SolleBex (HTML banner) SDK, made once at start by SnInitializer: it keeps the address of its
 * config, the provider of the prices injected into the banners and the application context, and
 * in the background it updates the user's region and fetches and stores its config.
 */
class SolleBexSdk(
    val configPath: String,
    val options: InjectedDataProvider,
    context: Context,
) {
    val context: Context = context.applicationContext

    /** The SDK's logger. */
    val logger = LoggerImpl(true)

    /** The SDK's core: the repositories its parts share. */
    val core = ConfigSource(logger)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        scope.launch {
            RegionDetector(core, this@SolleBexSdk.context, logger).updateLocation()
        }
        scope.launch {
            // A failed fetch gives null and leaves the stored config as it was.
            ConfigFetcher(configPath, LoggerHolder(logger)).fetch()?.let { PreferenceManager.saveConfig(it) }
        }
    }

    companion object {

        /** The SDK, once SnInitializer made it. */
        @JvmStatic
        @Volatile
        var instance: SolleBexSdk? = null
    }
}
