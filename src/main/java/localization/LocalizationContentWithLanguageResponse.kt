/*
 * Groups a language name with its list of localized key and value entries.
 */
package localization

data class LocalizationContentWithLanguageResponse(
    val language: String,
    val contentLocalization: List<LocalizationContentResponse>
)
