/*
 * Wraps a configuration key string in its own type.
 */
package config

data class ConfigKey(val value: String)
