package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import app.flow.emit.PremiumRewardedArgs
import app.wallpaper3.ContentSource

/** Helpers the premium rewarded screen's jobs and the launcher grid's cells call. */
object UiHelpers {

    /**
     * The rewarded event name of the content the screen was opened for, the same names the
     * rewarded banner sends (LogRewardedEvent).
     */
    @JvmStatic
    fun getEventName(args: PremiumRewardedArgs): String = when (args.fromParam) {
        ContentSource.THEMES -> "get_rewarded_theme"
        ContentSource.STILL_WALLPAPERS -> "get_rewarded_still_wallpaper"
        ContentSource.LIVE_WALLPAPERS -> "get_rewarded_live_wallpaper"
    }

    /** Draws the laid-out [layout] (a cell's label) with its top left at [offset]. */
    @JvmStatic
    fun drawParagraphLayer(scope: DrawScope, layout: TextLayoutResult, offset: Offset) = scope.drawText(layout, topLeft = offset)
}
