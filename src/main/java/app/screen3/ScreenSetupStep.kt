package app.screen3

/** The start-up step that reports the screen and applies the launcher grid. */
interface ScreenSetupStep
