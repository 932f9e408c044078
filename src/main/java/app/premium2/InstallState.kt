package app.premium2

/**
 * Install state of the previewed content (installing, installed, not installed, error).
 */
abstract class InstallState
