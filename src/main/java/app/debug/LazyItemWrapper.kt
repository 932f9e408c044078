/*
 * Describes one row of a debug settings lazy list by an index, a boolean state and a loosely typed
 * listener. renderItem picks the composable by index, and wrap attaches a remembered ContentDrawer
 * that draws with the current local color.
 */
package app.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import debugpanel.DebugPanelToggle
import drawing.ContentDrawer
import drawing.LocalContentColor
import settingsrow.SwitchRow
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

class LazyItemWrapper private constructor(
    private val index: Int,
    private val state: Boolean,
    private val listener: Function<*>
) {
    /**
     * Fixes the index at 3, so renderItem takes its else branch; the callback is the no-argument
     * listener that wrap casts to () -> Unit.
     */
    constructor(state: Boolean, callback: () -> Unit) : this(
        3,
        state,
        listener = callback
    )

    /**
     * The listener receives the new boolean, and renderItem casts it to (Boolean) -> Unit; pass 0
     * for the panel toggle, 1 for the theme-id switch, or any other value for the wallpaper
     * switch.
     */
    constructor(state: Boolean, listener: (Boolean) -> Unit, index: Int) : this(
        index,
        state,
        listener = listener
    )

    /**
     * Uses `state` to render the corresponding item inside the supplied scope.
     */
    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (index) {
            0 -> DebugPanelToggle(
                state,

                listener as (Boolean) -> Unit,
            )

            1 -> SwitchRow(
                R.string.show_theme_id_on_preview,
                state,

                listener as (Boolean) -> Unit,
            )

            else -> SwitchRow(
                R.string.show_wallpaper_from_themify,
                state,

                listener as (Boolean) -> Unit,
            )
        }
    }

    /** Adds a remembered content drawer that uses the current local color. */
    @Composable
    fun wrap(modifier: Modifier): Modifier {
        val strokeColor = LocalContentColor.current.color
        val blockAction = listener as () -> Unit
        return modifier.drawWithContent(
            remember(strokeColor, blockAction, state) {
                ContentDrawer(strokeColor, blockAction, state)
            }
        )
    }
}
