package config

data class StringValue(override val configFrom: AnimationProgress, val value: String) : ConfigValue {
    /**
     * Text-only construction sets configFrom to ContentBlocked.
     */
    constructor(value: String) : this(ContentBlocked, value)
}
