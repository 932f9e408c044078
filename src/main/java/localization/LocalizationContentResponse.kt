/*
 * Pairs one localization key with its text value as immutable data.
 */
package localization

data class LocalizationContentResponse(
    val key: String,
    val value: String
)
