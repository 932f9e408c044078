package ads.rewarded

/**
 * Equality includes configFrom, so equal values from different sources differ.
 */
data class LongValue(val configFrom: ConfigSource, val value: Long) : ConfigValue
