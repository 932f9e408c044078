package ads.rewarded

/**
 * JSON kept as unparsed text; nothing here checks it is well-formed.
 */
data class JsonValue(val configFrom: ConfigSource, val value: String) : ConfigValue
