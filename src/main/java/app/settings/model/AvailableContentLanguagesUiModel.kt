/*
 * Pairs server and local language lists with the missed local languages and a missed-language
 * type.
 */
package app.settings.model

data class AvailableContentLanguagesUiModel(
    val languagesFromServer: List<LanguageItem>,
    val languagesFromLocal: List<LanguageItem>,
    val missedLanguagesFromLocal: List<LanguageItem>,
    val missedType: MissedLanguageType,
)
