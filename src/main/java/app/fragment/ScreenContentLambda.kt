/*
 * Composable content that dispatches on kind: 0 renders the activity's MainScreen with a cell
 * layout state, and any other value renders MainNavigation for a screen navigator.
 */
package app.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContentLambda(
    private val owner: Any,
    private val content: Any,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    fun render(composer: Composer, force: Int) {
        when (kind) {

            0 -> {
                val activity = owner as com.cyridex.themify.ui.MainActivity

                val state = content as app.grid.padding.CellLayoutState

                // OR-ing 1 sets the lowest bit of changed before updateChangedFlags, so for
                // example changed = 4 becomes 5.
                activity.MainScreen(state, composer, updateChangedFlags(changed or 1))

            }
            else -> {
                val navigator = owner as app.navigation2.ScreenNavigator

                val screen = content as ComposableFunction

                app.splash.CursorUtil.MainNavigation(navigator, screen, composer, updateChangedFlags(changed or 1))

            }
        }
    }

    /**
     * Both branches call render, so kind only matters inside render.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> render(p1, p2)
            else -> render(p1, p2)
        }
    }
}
