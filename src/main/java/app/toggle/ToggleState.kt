package app.toggle

/** The keep-screen-on switch as it is requested: [ToEnableState] or [ToDisableState]. */
interface ToggleState
