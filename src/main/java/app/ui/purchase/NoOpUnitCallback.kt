package app.ui.purchase

/** No-op callback. */
val NoOpUnitCallback: () -> Unit = { }
