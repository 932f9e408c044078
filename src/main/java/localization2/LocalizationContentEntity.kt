/*
 * Holds one localized string value for a key in one language.
 */
package localization2

data class LocalizationContentEntity(val key: String, val language: String, val value: String)
