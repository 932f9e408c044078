package app.ui.image

/** No-op callback. */
val NoOpDefaultAction: () -> Unit = { }
