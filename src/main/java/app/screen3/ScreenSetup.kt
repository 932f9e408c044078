/*
 * Turns a ScreenProperty into screen and grid data for two launch trackers. applySettings builds a
 * ScreenInfo from the dp size, the pixel size, the dpi, a density bucket chosen from the dpi, and
 * the scale factor. It passes that ScreenInfo to sendScreenUserPropertyUseCase, then passes the
 * grid's x and y spans to sendScreenGridPropertyUseCase. The applied flag makes any call that
 * begins after it is set return without logging.
 */
package app.screen3

import app.grid4.ThemeSetup
import app.launch.tracking.LaunchSessionTracker
import app.launch.tracking.PackageLaunchTracker
import app.grid4.SetupGridSpanSettingsUseCase
import app.screen.HdpiDensity
import app.screen.LdpiDensity
import app.screen.MdpiDensity
import app.screen.ScreenGrid
import app.screen.ScreenInfo
import app.screen.XhdpiDensity
import app.screen.XxhdpiDensity
import app.screen.XxxhdpiDensity
import view.ScreenValue.ScreenDimension as Dimension
import entrypoint.EntryPointInteractor
import java.util.concurrent.atomic.AtomicBoolean

class ScreenSetup(
    val setupGridSpanSettingsUseCase: SetupGridSpanSettingsUseCase,
    private val sendScreenUserPropertyUseCase: LaunchSessionTracker,
    private val sendScreenGridPropertyUseCase: PackageLaunchTracker,
    val formCellsAndApplyDefaultThemeUseCase: ThemeSetup
) : ScreenSetupStep, EntryPointInteractor {
    val loaded = AtomicBoolean(false)
    private val applied = AtomicBoolean(false)
    val ready = AtomicBoolean(false)

    override suspend fun applySettings(
        screenProperty: ScreenProperty
    ) {
        // Once applied is true, every later call returns here and logs nothing more.
        if (applied.get()) return
        applied.set(true)
        val screenSize = Dimension(
            width = screenProperty.widthDp,
            height = screenProperty.heightDp,
            unit = 5
        )
        val screenResolution = Dimension(
            width = screenProperty.widthPx,
            height = screenProperty.heightPx,
            unit = 6
        )
        // The ranges follow one another over every Int. A dpi of 160 or 213 gives Mdpi, 214 gives
        // Hdpi and 480 gives Xxhdpi. A dpi of 481 or more gives Xxxhdpi, and anything below 160,
        // zero and negatives included, gives Ldpi.
        val density = when (screenProperty.dpi) {
            in Int.MIN_VALUE..159 -> LdpiDensity.instance
            in 160..213 -> MdpiDensity.instance
            in 214..240 -> HdpiDensity.instance
            in 241..320 -> XhdpiDensity.instance
            in 321..480 -> XxhdpiDensity.instance
            else -> XxxhdpiDensity.instance
        }
        val screenInfo = ScreenInfo(
            dp = screenSize,
            px = screenResolution,
            dpi = screenProperty.dpi,
            densityBucket = density,
            scale = screenProperty.scaleFactor
        )

        // The screen info is logged first, then the grid spans, each through its tracker's
        // logLaunch.
        sendScreenUserPropertyUseCase.logLaunch(screenInfo)
        with(screenProperty.gridSettings) {
            sendScreenGridPropertyUseCase.logLaunch(
                ScreenGrid(
                    xSpan,
                    ySpan
                )
            )
        }
    }
}
