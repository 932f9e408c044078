package app.state2

/**
 * Install state of the previewed content (installing, installed, none, bottom-sheet launcher).
 */
abstract class LocationHelper
