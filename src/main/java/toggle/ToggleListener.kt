package toggle

/** The keep-screen-on entry point, under the name the application component lists it by. */
typealias ToggleListener = ToggleComponent
