package config

/**
 * Typed wrapper keeps config keys apart from other strings at compile time.
 */
@JvmInline
value class ConfigKey(val value: String)
