package app.catalog.ui

/** The theme list's sync state before the first sync event arrives. */
data object WatchType
