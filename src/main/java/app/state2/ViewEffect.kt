package app.state2

/**
 * One-off effect of the details screen (error, open set-launcher-by-default).
 */
abstract class ViewEffect
