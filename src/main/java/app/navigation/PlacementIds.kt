package app.navigation

/** The placement id as the logs show it ([ScreenHelpers.placementIdToString]). */
fun String.placementIdToString(): String = ScreenHelpers.placementIdToString(this)
