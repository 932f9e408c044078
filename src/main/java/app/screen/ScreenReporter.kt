/*
 * Turns screen listener callbacks into user property updates on the given UserPropertyTracker.
 * Each callback wraps its input in a new property object and sends it.
 */
package app.screen

import analytics2.UserPropertyTracker
import view.ScreenValue

class ScreenReporter(private val sender: UserPropertyTracker): ScreenListener {
    override fun onScreenGridChanged(grid: ScreenGrid) {
        // Sends a copy rebuilt from the grid's width and height, not the received grid instance.
        sender.sendUserProperties(ScreenGrid(grid.width, grid.height))
    }

    override fun onDensityChanged(screen: ScreenInfo) {
        // Reads width and height from both the dp and px values, and copies the dpi, the density
        // bucket's string value and the scale into one ScreenMetrics.
        sender.sendUserProperties(
            ScreenMetrics(
                widthDp = screen.dp.run { if (this is ScreenValue.ScreenDimension) width else width },
                heightDp = screen.dp.run { if (this is ScreenValue.ScreenDimension) height else height },
                widthPx = screen.px.run { if (this is ScreenValue.ScreenDimension) width else width },
                heightPx = screen.px.run { if (this is ScreenValue.ScreenDimension) height else height },
                densityDpi = screen.dpi,
                densityBucket = screen.densityBucket.value,
                densityScale = screen.scale,
            )
        )
    }

    /**
     * Sends the wakelock flag as a ScreenWakelock property.
     */
    override fun onWakelockChanged(wakelockOn: Boolean) {
        sender.sendUserProperties(ScreenWakelock(wakelockOn))
    }
}
