/*
 * A configuration value held as a string and tagged with its source.
 */
package config

data class JsonValue(override val configFrom: ConfigSource, val value: String) : ConfigValue
