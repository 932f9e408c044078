package snupdater

/**
 * The banner SDK's updater the banner interactor is built with (one per application); the app
 * calls nothing on it.
 */
class SnUpdater
