package consent

/**
 * Message of a consent form error, as the consent SDK gives it.
 */
typealias Message = String
