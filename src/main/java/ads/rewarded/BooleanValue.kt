package ads.rewarded

/**
 * Equality includes configFrom, so equal values from different sources differ.
 */
data class BooleanValue(val configFrom: ConfigSource, val value: Boolean) : ConfigValue
