/*
 * Wraps a URL scheme name string in its own inline type.
 */
package app.billing.session

@JvmInline
value class UrlSchemeName(
    val value: String,
)
