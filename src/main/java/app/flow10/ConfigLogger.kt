package app.flow10

/** The colour of the banner debug panel ([app.debug2.GreenMode] by default). */
abstract class ConfigLogger
