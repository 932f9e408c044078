/*
 * Holds a callback and an integer kind, and render picks which button composable receives that
 * callback. Kinds 0 to 5 each select one component, so kind 3 draws IconButton.
 */
package app.flow9

import androidx.compose.runtime.Composable
import app.ads.ui.ActionButton
import app.ads.ui.CloseIconButton
import app.ads.ui.IconButton
import app.ads.ui.OverflowIconButton
import app.ads.ui.showActionContent
import app.navigation.BackButtonTopBar
import wallpaper2.ButtonWithSpacer

class RenderLambda(private val kind: Int, private val content: () -> Unit) {
    @Composable
    fun render() {
        // Any kind outside 0..5, such as -1 or 6, falls through to BackButtonTopBar.
        when (kind) {
            0 -> ButtonWithSpacer(content)
            1 -> showActionContent(content)
            2 -> ActionButton(content)
            3 -> IconButton(content)
            4 -> OverflowIconButton(content)
            5 -> CloseIconButton(content)
            else -> BackButtonTopBar(content)
        }
    }
}
