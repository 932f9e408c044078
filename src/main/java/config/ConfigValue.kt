package config

/**
 * A resolved remote config value, tagged with where it came from.
 */
interface ConfigValue {
    val configFrom: ConfigSource
}
