/*
 * Inline String wrapper for a language key; the value's format is not checked.
 */
package app.ads.state

@JvmInline
value class ContentLanguage(val value: String)
