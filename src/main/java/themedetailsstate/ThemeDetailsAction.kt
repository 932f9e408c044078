package themedetailsstate

import errormessages.InstallErrorMessage

/** A one-off event of the theme details screen about installing the theme. */
sealed interface ThemeDetailsAction

/** The details screen was closed. */
data object DetailsClosedAction : ThemeDetailsAction

/** Installing the theme has started. */
data object InstallStartedAction : ThemeDetailsAction

/** The theme was installed; the follow-up work runs next. */
data object InstallSucceededAction : ThemeDetailsAction

/** Installing has finished (not the first install). */
data object InstallFinishedAction : ThemeDetailsAction

/** The first theme install has finished: [themeId] of the category [contentKey]. */
data class FirstInstallFinishedAction(val contentKey: String, val themeId: String) : ThemeDetailsAction

/** Installing failed; [message] tells the user why. */
data class InstallFailedAction(val message: InstallErrorMessage) : ThemeDetailsAction
