package app.lazy.ui

/**
 * A list position restored from saved state (ConfigurationLambda kind 18 rebuilds it from the
 * first saved entry).
 */
class IndexState(val index: Int)
