package app.debug.panel

import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2

/**
 * Each call sends the same fixed debug category and preview ids; only the source depends on
 * variant.
 */
class DebugPanelSelectAction(
    val callback: (CategoryIdWrapper, PreviewId2, ContentSource) -> Unit,
    val variant: Int
) : () -> Unit {

    override fun invoke() {
        // Variant 0 selects the theme source, any other value the still wallpaper source.
        callback(
            CategoryIdWrapper("debug_panel_category_id"),
            PreviewId2("debug_panel_preview_id"),
            if (variant == 0) ContentSource.THEMES else ContentSource.STILL_WALLPAPERS
        )
    }
}
