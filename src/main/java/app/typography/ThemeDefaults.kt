/*
 * Turns an integer index into either a freshly built value or a side effect, so one function-typed
 * class can serve as many zero-argument providers. invoke dispatches on index: 0 and 1 throw, 3 to
 * 7 run debug actions through runAction, and the others build objects or read shared ones from
 * ConfigMapper and the coroutine dispatchers. The companion holds one ready instance per index
 * from 0 to 29.
 */
package app.typography

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import app.ads.ui.ComposeHelpers
import app.banner.option.BannerOptionHolder
import app.config.ConfigMapper
import app.config.client
import app.grid.padding.PaginatorScreenSettings
import app.grid.padding.ScreenSettings
import com.cyridex.themify.navigation.TopLevelDestination as NavigationRoute
import app.region.RegionSettings
import app.themelist.CoroutineUtils
import com.sollebex.lib.banner.utils.Logger
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import java.io.File

// Shared factories and debug actions, chosen by index.
class ThemeDefaults(val index: Int) : () -> Any? {

    /**
     * Factory indices build a new object on every call; for example, two calls to index 13 return
     * two separate StringBuilders. Indices 23 and 24 return the shared Dispatchers objects.
     */
    override fun invoke(): Any? =
        when (index) {
            // Indices 0 and 1 never return a value; error() throws IllegalStateException with the
            // given message.
            0 -> error("No Color provided")
            1 -> error("No Typography provided")
            2 -> {
                mutableStateOf(false)
            }

            // Indices 3 to 7 share runAction, which branches on the same index, so the when yields
            // Unit for them.
            3 -> {
                runAction()
            }

            4 -> {
                runAction()
            }

            5 -> {
                runAction()
            }

            6 -> {
                runAction()
            }

            7 -> {
                runAction()
            }

            8 -> {
                // Builds a new media cache whose least-recently-used evictor caps it at 1000
                // bytes, with a null database provider and a null key.
                androidx.media3.datasource.cache.SimpleCache(File(""), androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor(1000L), null, null, true, true)
            }
            9 -> {
                PaginatorScreenSettings()
            }

            10 -> {
                ScreenSettings()
            }

            11 -> {
                // Matches package installs and removals. The package data scheme is needed because
                // these broadcasts carry a package URI as their data.
                with(IntentFilter()) {
                    addDataScheme("package")
                    addAction(Intent.ACTION_PACKAGE_ADDED)
                    addAction(Intent.ACTION_PACKAGE_REMOVED)
                    // with returns its last expression, so this trailing this makes the filter the
                    // result; without it the branch would yield Unit.
                    this
                }
            }

            12 -> {
                IntentFilter().apply {
                    addAction(Intent.ACTION_TIME_TICK)
                    addAction(Intent.ACTION_TIMEZONE_CHANGED)
                    addAction(Intent.ACTION_TIME_CHANGED)
                }
            }

            13 -> {
                StringBuilder()
            }

            14 -> {
                mutableStateOf(false)
            }

            15 -> {
                // Copies every NavigationRoute value, in declaration order, into an immutable
                // persistent list.
                NavigationRoute.values().asList().toPersistentList()
            }

            16 -> {
                Handler(Looper.getMainLooper())
            }

            17 -> {
                createSpacingValues()
            }

            18 -> {
                createSpacingValues()
            }

            19 -> {
                Paint().apply {
                    style = PaintingStyle.Stroke
                }
            }

            20 -> {
                // Read through ConfigMapper.get() on each call, so the result reflects what it
                // holds at that moment.
                ConfigMapper.get().client
            }

            21 -> {
                BannerOptionHolder(ConfigMapper.get().options)
            }

            22 -> {
                ComposeHelpers.createScope(CoroutineUtils.newSupervisorJob())
            }

            23 -> {
                Dispatchers.IO
            }

            24 -> {
                Dispatchers.Main
            }

            25 -> {
                // Indices 25 and 27 both return ConfigMapper's context, and 26 and 28 both return
                // its logger, so each pair gives the same result.
                getAppContext()
            }

            26 -> {
                getAppLogger()
            }

            27 -> {
                getAppContext()
            }

            28 -> {
                getAppLogger()
            }

            else -> {
                // Reached by 29 and by any index outside 0 to 28, negatives included, so every
                // unknown index yields a new RegionSettings.
                RegionSettings()
            }
        }

    /**
     * Only 3 to 6 do anything; 7 and any other index fall to the empty else.
     */
    private fun runAction() {
        when (index) {
            3 -> {
                Timber.d("Log triggered by the user from the debug panel")
            }

            4 -> {
                throw RuntimeException("Runtime exception triggered by the user from the debug panel")
            }

            5 -> {
                try {
                    // Blocks the calling thread for eight seconds. An interruption is caught and
                    // its stack trace printed, and the method then returns normally.
                    Thread.sleep(8000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            6 -> {
                Timber.d("Log triggered by the user from the debug panel")
            }

            else -> {}
        }
    }

    /**
     * Neither helper caches anything; each reads ConfigMapper when invoke runs.
     */
    private fun getAppContext(): Context = ConfigMapper.get().context

    private fun getAppLogger(): Logger = ConfigMapper.get().loggerProvider.logger()

    private fun createSpacingValues() =
        when (index) {
            // tween(600, 200) is a 600 ms animation after a 200 ms delay, and index 17 plays it
            // twice. Every other index, in practice 18, plays a 1700 ms tween with the same delay
            // once.
            17 -> repeatable(2, tween<Float>(600, 200))
            else -> repeatable(1, tween<Float>(1700, 200))
        }

    /**
     * Each field fixes one index from 0 to 29, and behaviour depends on the index alone; for
     * example, logAction and logEventAction (3 and 6) log the same message.
     */
    companion object {
        @JvmField
        val noColorProvided = ThemeDefaults(0)

        @JvmField
        val noTypographyProvided = ThemeDefaults(1)

        @JvmField
        val falseStateFactory = ThemeDefaults(2)

        @JvmField
        val logAction = ThemeDefaults(3)

        @JvmField
        val crashAction = ThemeDefaults(4)

        @JvmField
        val freezeAction = ThemeDefaults(5)

        @JvmField
        val logEventAction = ThemeDefaults(6)

        @JvmField
        val emptyAction = ThemeDefaults(7)

        @JvmField
        val cacheFactory = ThemeDefaults(8)

        @JvmField
        val paginatorScreenSettingsFactory = ThemeDefaults(9)

        @JvmField
        val screenSettingsFactory = ThemeDefaults(10)

        @JvmField
        val packageFilterFactory = ThemeDefaults(11)

        @JvmField
        val timeFilterFactory = ThemeDefaults(12)

        @JvmField
        val stringBuilderFactory = ThemeDefaults(13)

        @JvmField
        val flagStateFactory = ThemeDefaults(14)

        @JvmField
        val navigationRoutesFactory = ThemeDefaults(15)

        @JvmField
        val mainHandlerFactory = ThemeDefaults(16)

        @JvmField
        val shortAnimationSpecFactory = ThemeDefaults(17)

        @JvmField
        val longAnimationSpecFactory = ThemeDefaults(18)

        @JvmField
        val paintFactory = ThemeDefaults(19)

        @JvmField
        val clientProvider = ThemeDefaults(20)

        @JvmField
        val bannerOptionHolderFactory = ThemeDefaults(21)

        @JvmField
        val scopeFactory = ThemeDefaults(22)

        @JvmField
        val ioDispatcherProvider = ThemeDefaults(23)

        @JvmField
        val mainDispatcherProvider = ThemeDefaults(24)

        @JvmField
        val contextProvider = ThemeDefaults(25)

        @JvmField
        val loggerProvider = ThemeDefaults(26)

        @JvmField
        val appContextProvider = ThemeDefaults(27)

        @JvmField
        val appLoggerProvider = ThemeDefaults(28)

        @JvmField
        val regionSettingsFactory = ThemeDefaults(29)
    }
}
