package app.ads7

/**
 * Ad revenue bucket an impression's revenue falls in (0.25, 0.50, 0.75, 1, 2 or 5).
 */
interface AnimationRunning
