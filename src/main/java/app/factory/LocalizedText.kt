package app.factory

/**
 * A text of the monetization screens in the user's language, with the label of the button it
 * belongs to.
 */
data class LocalizedText(
    val text: String,
    val buttonText: String,
)
