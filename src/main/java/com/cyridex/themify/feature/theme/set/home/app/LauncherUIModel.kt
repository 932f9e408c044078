package com.cyridex.themify.feature.theme.set.home.app

/**
 * What the "set launcher by default" screen shows: the content's preview once the repository has
 * built it, [launcherstate.ContentBlocked] before.
 */
interface LauncherUIModel
