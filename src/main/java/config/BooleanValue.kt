/*
 * A boolean configuration value tagged with the source it came from.
 */
package config

data class BooleanValue(override val configFrom: ConfigSource, val value: Boolean) :
    ConfigValue
