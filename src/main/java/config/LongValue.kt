package config

/**
 * Numeric config value held as a Long, tagged with configFrom.
 */
data class LongValue(override val configFrom: AnimationProgress, val value: Long) : ConfigValue
