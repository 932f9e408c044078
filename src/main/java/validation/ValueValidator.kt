package validation

/**
 * Checks remote config values; the remote config repository holds one.
 */
interface ValueValidator
