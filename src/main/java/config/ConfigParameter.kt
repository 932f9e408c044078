/*
 * Pairs a raw key string with its expected configuration type.
 */
package config

data class ConfigParameter(
    val key: String,
    val type: ConfigType
)
