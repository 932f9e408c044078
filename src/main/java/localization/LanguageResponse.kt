/*
 * Wraps a single language string value in an immutable data holder.
 */
package localization

data class LanguageResponse(val value: String)
