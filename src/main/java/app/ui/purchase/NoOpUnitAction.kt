package app.ui.purchase

/** No-op callback. */
val NoOpUnitAction: () -> Unit = { }
