/*
 * Pairs a configuration key with one of the config value variants.
 */
package config

data class UserPropertyConfig(val key: ConfigKey, val value: ConfigValue)
