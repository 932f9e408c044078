package app.debug

/** Callback that ignores the boolean it receives. */
val IgnoreBooleanAction: (Boolean) -> Unit = { }
