package launcherstate

import com.cyridex.themify.feature.theme.set.home.app.LauncherUIModel

/** The "set launcher by default" screen before its content is loaded. */
data object ContentBlocked : LauncherUIModel
