package app.widget3

/**
 * Data class to wrap the JSON string.
 *
 * @property json JSON string
 */
data class JsonWrapperDto(
    val json: String,
)
