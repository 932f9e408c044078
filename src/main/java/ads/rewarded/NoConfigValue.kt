package ads.rewarded

/**
 * Value for a fetched config entry whose type is none of Boolean, Long, String or JSON.
 */
object NoConfigValue : ConfigValue
