package config

/**
 * Where a [ConfigValue] came from: the built-in defaults or the fetched remote config.
 */
enum class ConfigSource {
    DEFAULT,
    REMOTE,
}
