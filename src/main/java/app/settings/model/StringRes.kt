package app.settings.model

/** A string resource id (R.string...), as the debug panel's title lists hold them. */
typealias StringRes = Int
