package config

/**
 * A resolved remote config value, tagged with where it came from.
 */
interface ConfigValue {
    val configFrom: ConfigSource

    /** The value as text. */
    fun asString(): String = when (this) {
        is BooleanValue -> value.toString()
        is LongValue -> value.toString()
        is StringValue -> value
        is JsonValue -> value
        else -> toString()
    }
}
