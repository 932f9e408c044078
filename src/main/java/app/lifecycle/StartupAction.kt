package app.lifecycle

/** A lifecycle step of the start: Create, Start or Resume. */
interface StartupAction
