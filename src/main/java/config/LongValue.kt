/*
 * A long configuration value. Unlike its siblings, value comes before configFrom.
 */
package config

data class LongValue(val value: Long, override val configFrom: ConfigSource) : ConfigValue
