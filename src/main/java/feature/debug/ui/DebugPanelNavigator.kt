package feature.debug.ui

import app.ads.state.AdAccessState
import app.ads.state.FreeState

/** Checks the content access states share. */
object DebugPanelNavigator {

    /** True when content with this access state opens without a purchase or a rewarded ad. */
    @JvmStatic
    fun isAllowed(state: AdAccessState): Boolean = state is FreeState
}
