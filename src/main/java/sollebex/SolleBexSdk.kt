package sollebex

import android.content.Context
import app.banner.option.InjectedDataProvider
import com.sollebex.lib.banner.utils.LoggerImpl

/**
 * The SolleBex HTML banner SDK's core (SnInitializer creates the one instance at start-up): the
 * address of its banner configuration, the price source its banners show ([options]) and the
 * application context. Its [dependencies] give the SDK's logger.
 */
class SolleBexSdk(
    val configPath: String,
    val options: InjectedDataProvider,
    context: Context,
) {
    val context: Context = context.applicationContext

    /** The SDK's dependencies. */
    val dependencies = Dependencies()

    /** The provider of the SDK's logger (the same [dependencies]). */
    val loggerProvider: Dependencies get() = dependencies

    /** Gives the SDK's logger. */
    class Dependencies {
        private val logger = LoggerImpl(true)

        fun logger(): LoggerImpl = logger
    }

    companion object {
        /** The SDK instance; null until SnInitializer has created it. */
        @JvmStatic
        var instance: SolleBexSdk? = null

        /** The initialized SDK; throws if SnInitializer has not run. */
        @JvmStatic
        fun get(): SolleBexSdk = checkNotNull(instance) { "SolleBex is not initialized" }

        /** The SDK's component: the initialized SDK itself. */
        @JvmStatic
        fun component(): SolleBexSdk = get()
    }
}
