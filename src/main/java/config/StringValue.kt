package config

data class StringValue(override val configFrom: ConfigSource, val value: String) : ConfigValue {
    /**
     * Text-only construction sets configFrom to REMOTE.
     */
    constructor(value: String) : this(ConfigSource.REMOTE, value)
}
