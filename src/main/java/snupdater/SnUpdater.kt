package snupdater

/**
 * The SolleBex banner updater the FenveLix banner view model is built with (binding 72); the view
 * model holds it and calls nothing on it.
 */
class SnUpdater
