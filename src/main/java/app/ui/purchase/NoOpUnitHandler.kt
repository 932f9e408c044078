package app.ui.purchase

/** No-op callback. */
val NoOpUnitHandler: () -> Unit = { }
