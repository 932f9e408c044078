package app.ads7

/**
 * Action on a native ad holder: create or release.
 */
interface Action
