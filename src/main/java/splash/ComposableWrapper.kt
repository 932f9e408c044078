/*
 * Wraps four composable content calls behind one function object that takes a Composer, so the
 * content can be handed around as a single value. When invoked, it picks a branch by
 * switchingField and casts the three stored arguments to the types that branch expects. The first
 * constructor takes the selector directly, while the second always sets it to 1. The stored
 * changedFlags and defaultFlags are forwarded to the call.
 */
package splash

import a1.m_2
import androidx.compose.runtime.Composer
import app.themelist.CoroutineUtils
import app.splash.CursorUtil
import app.items.ItemModel
import app.logging.AppLogger
import app.navigation2.NavigationArgs
import app.navigation2.TimerUiModel
import app.preferences.PreferenceKeys
import app.state.ScreenState
import com.cyridex.themify.feature.theme.set.home.app.LauncherSetByDefaultViewModel
import app.theme.args.b_2

class ComposableWrapper : (Composer, Int) -> Unit {
    // Selects which composable content is invoked
    val switchingField: Int

    val dataField: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val changedFlags: Int
    val defaultFlags: Int

    constructor(dataField: Any?, secondArg: Any?, thirdArg: Any?,
                changedFlags: Int, defaultFlags: Int, switchingField: Int) : super() {
        this.switchingField = switchingField
        this.dataField = dataField
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Always selects branch 1. Its thirdArg-before-secondArg parameter order matches the order
     * ArgsContent receives them.
     */
    constructor(dataField: NavigationArgs, thirdArg: Function1<*, *>, secondArg: m_2,
                changedFlags: Int, defaultFlags: Int) : super() {
        this.switchingField = 1
        this.dataField = dataField
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    private fun renderContent(c: Composer) {
        // The casts are unchecked until they run. If the stored arguments do not match the
        // selected branch, composition throws ClassCastException.
        when (switchingField) {
            0 -> {
                // Every branch sets the lowest bit of changedFlags before passing it through
                // b_2.v. For example, 4 becomes 5 and 5 stays 5.
                CursorUtil.TimerContent(dataField as NavigationArgs, secondArg as TimerUiModel, thirdArg as Function1<*, *>,
                    c, b_2.v(changedFlags or 1), defaultFlags)
            }
            1 -> {
                PreferenceKeys.ArgsContent(dataField as NavigationArgs, thirdArg as Function1<*, *>, secondArg as m_2,
                    c, b_2.v(changedFlags or 1), defaultFlags)
            }
            2 -> CoroutineUtils.ItemContent(dataField as ItemModel, secondArg as ScreenState, thirdArg as m_2,
                c, b_2.v(changedFlags or 1), defaultFlags)
            else -> {
                AppLogger.LauncherSetByDefaultContent(dataField as Function0<*>,
                    secondArg as Function0<*>,
                    thirdArg as LauncherSetByDefaultViewModel,
                    c, b_2.v(changedFlags or 1), defaultFlags)
            }
        }
    }

    /**
     * The Int argument is ignored, and the stored flags are used instead.
     */
    override fun invoke(c: Composer, i: Int) {
        renderContent(c)
    }
}
