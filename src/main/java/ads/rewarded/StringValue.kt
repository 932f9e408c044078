package ads.rewarded

/**
 * Equality includes configFrom, so equal values from different sources differ.
 */
data class StringValue(val configFrom: ConfigSource, val value: String) : ConfigValue
