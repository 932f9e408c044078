/*
 * Base for missed-language kinds, each carrying a numeric code and a title.
 */
package app.settings.model

abstract class MissedLanguageType(
    val code: Long,
    val title: String,
)
