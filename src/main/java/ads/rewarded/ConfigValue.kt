package ads.rewarded

/**
 * A typed remote config value (Boolean, Long, String or JSON text) paired with a [StringConfigValue]
 * key before it is written to the config store.
 */
interface ConfigValue
